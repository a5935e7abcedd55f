/*
 * Built through newInstance, which stores the target id and two flags in the arguments bundle.
 * onViewCreated reuses the timeline post row layout and hides its like button. It then reloads the
 * timeline and shows the author and text of the post whose id matches, reporting a content view
 * through KeenHelper. The subscription is tied to the view's lifetime.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * A timeline post or poll, opened from a notification; a post shows its author and text, as the
 * timeline loaded anew has it.
 */
public class PostDetailsFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject TimelineReactiveDataset timelineDataset;
    @Inject KeenHelper keenHelper;
    @Inject FlowUtils flowUtils;
    @Inject LocalTimelineManager localTimelineManager;
    @Inject AppMetadataHelper appMetadataHelper;

    /**
     * @param targetId id of the post or poll
     * @param isPoll   false for a post, true for any other timeline entry
     */
    public static PostDetailsFragment newInstance(String targetId, boolean isPoll, boolean showKeyboard) {
        // The "targetId" key is read back by string in onViewCreated, so renaming it here must be
        // matched there.
        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        args.putBoolean("isPoll", isPoll);
        args.putBoolean("showKeyboard", showKeyboard);
        PostDetailsFragment fragment = new PostDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_timeline_post;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The row layout carries a like button that this screen hides. A null from findViewById
        // would throw here, so the layout must keep R.id.like_button.
        view.findViewById(R.id.like_button).setVisibility(View.GONE);
        String targetId = getArguments().getString("targetId");
        // Each timeline that update() emits is flattened into its items. Only
        // TimeLinePostContentEntry entries pass ofType, and only the one whose id equals targetId
        // reaches subscribe. Example: items [poll p1, post p2, post p3] with targetId p3 leave
        // just p3. If no post matches, nothing is shown and nothing is logged.
        unsubscribeOnDestroyView(timelineDataset.update()
                .flatMap(timeline -> Observable.from(timeline.items))
                .ofType(TimeLinePostContentEntry.class)
                .filter(post -> post.id.equals(targetId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(post -> {
                    // Runs on every matching emission, so each further emission carrying this post
                    // reports the view again.
                    keenHelper.reportViewContentScreenOf(post.author.id, post.id);
                    ((TextView) view.findViewById(R.id.author)).setText(post.author.attrs.name);
                    ((TextView) view.findViewById(R.id.content)).setText(post.content);
                }, error -> Timber.e(error, "post %s", targetId)));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
