package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment that inflates its layout, binds its views and ends its subscriptions with the part of
 * its life they belong to: the pause, the view or the fragment itself.
 */
public abstract class BaseFragment extends Fragment {
    private final CompositeSubscription pauseSubscriptions = new CompositeSubscription();
    private final CompositeSubscription destroyViewSubscriptions = new CompositeSubscription();
    private final CompositeSubscription destroySubscriptions = new CompositeSubscription();
    /**
     * Null until unsubscribeOnMenuChange is first called.
     */
    private CompositeSubscription menuSubscriptions;
    private Unbinder unbinder;

    /**
     * The layout to inflate; 0 for none.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After super.onCreate, so the fields hold the arguments once a subclass's own
        // super.onCreate call returns.
        injectArguments();
    }

    /**
     * Reads the arguments into the fields through the nearest class's *Builder.injectArguments,
     * the dispatch that fragment-args code generation would otherwise write.
     */
    private void injectArguments() {
        // Walks up from the runtime class and stops at the first class that has a builder. That
        // builder alone fills the fields; builders of superclasses are not called.
        for (Class<?> type = getClass(); type != Fragment.class; type = type.getSuperclass()) {
            try {
                // injectArguments is static, hence the null receiver; its parameter type must be
                // exactly this class.
                Class.forName(type.getName() + "Builder").getMethod("injectArguments", type).invoke(null, this);
                return;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // no builder for this class: try its superclass
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Rethrows what the builder itself threw, not the reflective wrapper.
                throw (RuntimeException) e.getCause();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            // Fragment's default; no views are bound and unbinder stays null.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        // clear, not unsubscribe, so the composite takes new subscriptions after the next resume;
        // an unsubscribed composite would end them at once.
        pauseSubscriptions.clear();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions end before the views are unbound, so none writes to an unbound view.
        destroyViewSubscriptions.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        destroySubscriptions.clear();
        super.onDestroy();
    }

    protected void unsubscribeOnPause(Subscription subscription) {
        pauseSubscriptions.add(subscription);
    }

    protected void unsubscribeOnDestroyView(Subscription subscription) {
        destroyViewSubscriptions.add(subscription);
    }

    protected void unsubscribeOnDestroy(Subscription subscription) {
        destroySubscriptions.add(subscription);
    }

    /**
     * For what a newly created options menu subscribes to: it ends when the menu is created again,
     * or with the view.
     */
    protected void unsubscribeOnMenuChange(Subscription subscription) {
        if (menuSubscriptions != null) {
            // Ends the previous menu's subscriptions; unsubscribing one that already ended with
            // the view does nothing.
            menuSubscriptions.unsubscribe();
        }
        menuSubscriptions = new CompositeSubscription(subscription);
        // So the menu's subscriptions also end with the view.
        unsubscribeOnDestroyView(menuSubscriptions);
    }
}
