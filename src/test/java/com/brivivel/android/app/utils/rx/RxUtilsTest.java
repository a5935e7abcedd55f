/*
 * Checks three RxUtils helpers by subscribing a TestSubscriber to small observables: paging over
 * Streamable pages by cursor, swapping an error through mapError, and turning known JSON-RPC error
 * messages into ExplainedException while other errors pass through as they are.
 */
package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;

public class RxUtilsTest {
    /**
     * A fixed page for the paging test, holding the cursor for the next request and its items;
     * with no items, Arrays.asList gives an empty list.
     */
    static class Page implements Streamable {
        final String cursor;
        final List<String> items;

        Page(String cursor, String... items) {
            this.cursor = cursor;
            this.items = Arrays.asList(items);
        }

        @Override
        public String getCursor() {
            return cursor;
        }

        @Override
        public List<String> getItems() {
            return items;
        }
    }

    @Test
    public void pagesAreLoadedFromEachReturnedCursorUntilAnEmptyPage() {
        List<String> asked = new java.util.ArrayList<>();
        TestSubscriber<Page> pages = new TestSubscriber<>();
        // Trace: "0" answers cursor "5" with a and b, "5" answers "7" with c, and "7" answers "7"
        // with no items. The asserts require the loader to be asked exactly these three times, the
        // empty page to arrive as the third emission, and the stream to complete after it.
        RxUtils.loadStreamableFromLastCursor("0", cursor -> {
            asked.add(cursor);
            return Observable.just(cursor.equals("0") ? new Page("5", "a", "b")
                    : cursor.equals("5") ? new Page("7", "c") : new Page("7"));
        }).subscribe(pages);
        pages.assertCompleted();
        assertEquals(Arrays.asList("0", "5", "7"), asked);
        assertEquals(3, pages.getOnNextEvents().size());
        assertEquals("7", pages.getOnNextEvents().get(2).cursor);
    }

    @Test
    public void mapErrorReplacesTheError() {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        // The cause is an IllegalStateException, so with Throwable::getCause as the mapper the
        // subscriber must see that type and no items.
        Observable.error(new RuntimeException("wrapped", new IllegalStateException("cause")))
                .compose(RxUtils.mapError(Throwable::getCause))
                .subscribe(subscriber);
        subscriber.assertError(IllegalStateException.class);
        assertEquals(Collections.emptyList(), subscriber.getOnNextEvents());
    }

    /**
     * Wraps an RpcError carrying the given message in a JsonRpcException, runs it through
     * explainRpcErrors and returns the first error that reaches the subscriber; get(0) throws if
     * the stream ends without an error.
     */
    private static Throwable explained(String rpcMessage) {
        RpcError error = new RpcError();
        error.message = rpcMessage;
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        Observable.error(new JsonRpcException(error))
                .compose(RxUtils.explainRpcErrors("wrong_email_pass", "Wrong email or password",
                        "Email not found", "No such email"))
                .subscribe(subscriber);
        return subscriber.getOnErrorEvents().get(0);
    }

    @Test
    public void knownRpcErrorsAreExplainedOthersPassUnchanged() {
        // Only the second message/text pair is exercised: "Email not found" must become an
        // ExplainedException reading "No such email", and an unlisted message must keep its
        // JsonRpcException.
        Throwable second = explained("Email not found");
        assertEquals(ExplainedException.class, second.getClass());
        assertEquals("No such email", second.getMessage());
        assertEquals(JsonRpcException.class, explained("server down").getClass());
    }
}
