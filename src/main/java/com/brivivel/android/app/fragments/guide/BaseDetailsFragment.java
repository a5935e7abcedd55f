/*
 * Base for guide item detail screens. Subclasses supply the item and its title, subtitle and type
 * strings, and may add layouts for info rows and a posts bar. onCreateView inflates the shared
 * layout, adds those optional layouts, then binds views. onViewCreated subscribes to the app
 * config and calls bindContent for every emitted config, and onDestroyView releases the bindings.
 * The injected controllers and providers reach subclasses through package-visible fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

/**
 * Details screen of one guide item: its title, subtitle and type, then the rows of
 * {@link #getInfoLayoutId()} and the bar of {@link #getPostsBarLayoutId()}. The item is bound again
 * with each app config.
 */
public abstract class BaseDetailsFragment<T extends Identifiable> extends BaseAppFragment
        implements AppStageInjectable {

    @Inject KeenHelper keenHelper;
    @Inject SocialProvider socialProvider;
    @Inject BookmarkController bookmarkController;
    @Inject GuideActionFabController guideActionFabController;
    @Inject RatingPanelController ratingPanelController;
    @Inject SessionReminderController reminderController;
    @Inject HoustonProvider houstonProvider;

    @BindView(R.id.details_title) TextView mTitleView;
    @BindView(R.id.details_subtitle) TextView mSubtitleView;
    @BindView(R.id.details_type) TextView mTypeView;
    @Nullable @BindView(R.id.rating_layout) View mRatingLayout;

    /**
     * Set in onCreateView and cleared in onDestroyView; onDestroyView assumes onCreateView ran and
     * bound first.
     */
    private Unbinder unbinder;

    protected abstract T getItem();

    protected abstract String getItemTitle(T item);

    protected abstract String getItemSubtitle(T item);

    protected abstract String getItemType(T item);

    /**
     * The rows shown under the title; 0 for none.
     */
    protected int getInfoLayoutId() {
        return 0;
    }

    /**
     * The bar shown under the rows; 0 for none.
     */
    protected int getPostsBarLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_details, container, false);
        // The rows and the bar are in place before binding, so the subclass binder finds their views.
        if (getInfoLayoutId() != 0) {
            inflater.inflate(getInfoLayoutId(), (ViewGroup) view.findViewById(R.id.info_container), true);
        }
        if (getPostsBarLayoutId() != 0) {
            inflater.inflate(getPostsBarLayoutId(), (ViewGroup) view.findViewById(R.id.posts_bar_container), true);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getItem is read again on each emission, so a subclass that changes its item shows the
        // new one with the next config. bindContent writes to the bound views, which onDestroyView
        // nulls, so the subscription is handed to unsubscribeOnDestroyView.
        unsubscribeOnDestroyView(houstonProvider.getApplicationConfig()
                .subscribe(appStageConfig -> bindContent(appStageConfig, getItem())));
    }

    @Override
    public void onDestroyView() {
        // The views are unbound before the superclass call. The field is then set to null so the
        // next onCreateView starts with a fresh Unbinder.
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    /**
     * Subclasses override this to bind their own rows; calling super keeps the title, subtitle and
     * type filled in.
     */
    protected void bindContent(AppStageConfig appStageConfig, T item) {
        String title = getItemTitle(item);
        String subtitle = getItemSubtitle(item);
        String type = getItemType(item);
        mTitleView.setText(title);
        mSubtitleView.setText(subtitle);
        mTypeView.setText(type);
        setVisibleIfNotEmpty(title, mTitleView);
        setVisibleIfNotEmpty(subtitle, mSubtitleView);
        setVisibleIfNotEmpty(type, mTypeView);
    }

    /**
     * Null and empty text both hide the view with GONE, so it takes no space. For example,
     * subtitle "" collapses the subtitle row while title and type stay visible.
     */
    protected void setVisibleIfNotEmpty(String text, View view) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
