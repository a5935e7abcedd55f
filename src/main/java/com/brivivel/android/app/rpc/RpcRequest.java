package com.brivivel.android.app.rpc;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One JSON-RPC 2.0 call; Jackson writes it as {"jsonrpc":"2.0","id":..,"method":..,"params":[..]}.
 * Each request gets its own id, so the answers to a batch can be matched to their calls.
 */
public class RpcRequest {
    private static final AtomicInteger sLastId = new AtomicInteger();

    public final String jsonrpc = "2.0";
    /**
     * Ids start at 1 and are unique per process until the counter wraps past Integer.MAX_VALUE.
     */
    public final int id = sLastId.incrementAndGet();
    public final String method;
    public final List<Object> params;

    public RpcRequest(String method, Object... params) {
        // A List<String> argument lands here, as one nested parameter.
        this(method, Arrays.asList(params));
    }

    /** The list itself is the parameter array. */
    public RpcRequest(String method, List<Object> params) {
        this.method = method;
        this.params = params;
    }
}
