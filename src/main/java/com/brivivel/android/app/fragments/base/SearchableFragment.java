/*
 * Adds a search action to the toolbar menu and exposes it as Rx streams. Typed text goes
 * lowercased into searchQuerySubject, with null meaning no query, and reaches subclasses through
 * searchObs. Expanding and collapsing the action view feed mSearchExpandObservable and
 * mSearchClosedObservable. Item visibility comes from mSearchVisibilitySubject, which
 * setSearchVisible feeds and always combines with isSearchEnabled. onCreate must run before
 * onCreateOptionsMenu, because it builds colorsObservable, which the menu subscribes to for
 * tinting.
 */
package com.brivivel.android.app.fragments.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.jakewharton.rx.transformer.ReplayingShare;

import java.lang.reflect.Field;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment with search support integrated into action bar
 */
public abstract class SearchableFragment extends BaseAppFragment {

    /**
     * Seeded with null, so every subscriber immediately gets a "no query" state.
     */
    protected final BehaviorSubject<String> searchQuerySubject = BehaviorSubject.create((String) null);
    /**
     * The pair's second value is the tint color used for icons and text here. ReplayingShare keeps
     * the last pair, so a rebuilt menu is tinted at once.
     */
    protected Observable<Pair<Integer, Integer>> colorsObservable;
    /**
     * distinctUntilChanged drops repeats such as the null sent both when the menu is built and
     * when search closes. share keeps one upstream subscription for all subscribers.
     */
    public final Observable<String> searchObs = searchQuerySubject
            .distinctUntilChanged()
            .share();
    /**
     * Replaced on each menu build, so subscriptions tied to an old menu item stop before new ones
     * start.
     */
    private CompositeSubscription colorsTintSubscription;

    public enum SearchState {
        EXPAND,
        COLLAPSE
    }

    /**
     * A PublishSubject replays nothing, so subscribers only see expand and collapse events that
     * happen after they subscribe.
     */
    private final PublishSubject<SearchState> mSearchStateSubject = PublishSubject.create();

    /**
     * The collapse listener and the SearchView close listener can both call menuClosed;
     * distinctUntilChanged turns two COLLAPSE states in a row into one emission.
     */
    public final Observable<Void> mSearchClosedObservable = mSearchStateSubject.distinctUntilChanged()
            .filter(state -> state.equals(SearchState.COLLAPSE))
            .map(__ -> (Void) null)
            .share();

    public final Observable<Void> mSearchExpandObservable = mSearchStateSubject.distinctUntilChanged()
            .filter(state -> state.equals(SearchState.EXPAND))
            .map(__ -> (Void) null)
            .share();

    /**
     * No initial value; onCreate's setSearchVisible call gives it one before any menu exists.
     */
    private final BehaviorSubject<Boolean> mSearchVisibilitySubject = BehaviorSubject
            .create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);
        setSearchVisible(isSearchEnabled());

        colorsObservable = getBaseActivity().getHoustonProvider()
                .getApplicationColors()
                .compose(ReplayingShare.instance());

        // The no-op subscription keeps ReplayingShare connected for the fragment's lifetime, so
        // colors are already cached when the menu subscribes.
        unsubscribeOnDestroy(
            colorsObservable.subscribe(RxUtils.nop())
        );
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Removes an existing search item so rebuilding the menu does not add a second one.
        if (menu.findItem(R.id.action_search) != null) {
            menu.removeItem(R.id.action_search);
        }

        inflater.inflate(R.menu.menu_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);

        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                mSearchStateSubject.onNext(SearchState.EXPAND);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                menuClosed();
                return true;
            }
        });

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // The SearchView does not restore its own state with the view hierarchy, which fits the
        // query being reset to null on each menu build below.
        searchView.setSaveFromParentEnabled(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Example: "ABC" is sent as "abc", and an empty field is sent as null.
                searchQuerySubject.onNext(TextUtils.isEmpty(newText) ? null : newText.toLowerCase());
                return true;
            }
        });

        searchView.setOnCloseListener(() -> {
            menuClosed();
            return true;
        });

        // Ends the previous menu's visibility and tint subscriptions before new ones are added.
        if (colorsTintSubscription != null) {
            colorsTintSubscription.unsubscribe();
        }
        colorsTintSubscription = new CompositeSubscription();
        unsubscribeOnDestroyView(colorsTintSubscription);
        // The BehaviorSubject replays its current value, so the new item immediately gets the
        // visibility set earlier.
        colorsTintSubscription.add(
                mSearchVisibilitySubject
                        .distinctUntilChanged()
                        .subscribe(searchItem::setVisible)
        );
        // With no attached activity, or while a subclass hides it, the search item is hidden.
        setSearchVisible(getActivity() != null && !Boolean.FALSE.equals(mSearchVisibilitySubject.getValue()));

        // A freshly built menu always starts with no query.
        searchQuerySubject.onNext(null);

        // These are the SearchView's own inner views, looked up by their appcompat ids so they can
        // be tinted.
        final SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        final ImageView mCloseButton = (ImageView) searchView.findViewById(R.id.search_close_btn);

        colorsTintSubscription.add(
            colorsObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> {
                    MenuTint.colorIcons(getActivity(), menu, colors.second);
                    tintCollapseIcon(getBaseActivity().getToolbar(), colors);
                    mCloseButton.setImageDrawable(Utils.tintedDrawable(mCloseButton.getDrawable(), colors.second));
                    // Hint uses the text color with reduced alpha
                    searchAutoComplete.setHintTextColor(colors.second & 0xccffffff);
                    searchAutoComplete.setTextColor(colors.second);
                }));
    }

    /**
     * A subclass returns false to keep search hidden whatever setSearchVisible is given.
     */
    protected boolean isSearchEnabled() {
        return true;
    }

    public void setSearchVisible(boolean visible) {
        // Example: with isSearchEnabled false, setSearchVisible(true) still emits false.
        mSearchVisibilitySubject.onNext(isSearchEnabled() && visible);
    }

    /**
     * Offers search while there is content to search, and keeps it while a query is typed, so a
     * query that matches nothing can still be changed.
     */
    protected void setHasContent(boolean hasContent) {
        setSearchVisible(hasContent || searchQuerySubject.getValue() != null);
    }

    /**
     * Reads Toolbar's private collapse button and collapse icon through reflection.
     * getDeclaredField looks only at the toolbar's exact runtime class, so for a subclass the
     * lookup throws, the exception is printed, and the icon keeps its color.
     */
    public void tintCollapseIcon(Toolbar toolbar, Pair<Integer, Integer> colors) {
        try {
            Field mCollapseButtonViewField = toolbar.getClass().getDeclaredField("mCollapseButtonView");
            Field mCollapseIconField = toolbar.getClass().getDeclaredField("mCollapseIcon");

            mCollapseButtonViewField.setAccessible(true);
            mCollapseIconField.setAccessible(true);

            ImageButton mCollapseButtonView = (ImageButton) mCollapseButtonViewField.get(toolbar);
            Drawable collapseIcon = (Drawable) mCollapseIconField.get(toolbar);
            collapseIcon = Utils.tintedDrawable(collapseIcon, colors.second);

            // When the collapse button field is null, the tinted drawable is computed but not
            // applied.
            if (mCollapseButtonView != null) {
                mCollapseButtonView.setImageDrawable(collapseIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared by the item collapse listener and the SearchView close listener; it emits COLLAPSE
     * and clears the query, so subscribers see the search reset.
     */
    final void menuClosed() {
        mSearchStateSubject.onNext(SearchState.COLLAPSE);
        searchQuerySubject.onNext(null);
    }
}
