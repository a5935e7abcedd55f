/*
 * Shows a message box and a send button. A tap sends the box's text through the local timeline
 * manager. Back on the main thread, it then closes the screen by popping the back stack on
 * success, or shows the error message in an alert on failure.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Writing a new timeline post: its text is sent, and once the timeline has it the screen closes.
 */
public class SendMessageFragment extends BasePostFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;
    @Inject ObjectMapper objectMapper;
    @Inject FlowUtils flowUtils;
    @Inject LocalTimelineManager localTimelineManager;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up once, but the lambda below reads its text at tap time, so the latest typing is
        // what gets posted.
        EditText text = (EditText) view.findViewById(R.id.message_edit_text);
        // Each tap starts a new createPost call. Results are moved to the main thread before
        // popBackStack or showAlert touch the UI, and the subscription is handed to
        // unsubscribeOnDestroyView.
        view.findViewById(R.id.send_button).setOnClickListener(v -> unsubscribeOnDestroyView(localTimelineManager
                .createPost(text.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timeline -> getFragmentManager().popBackStack(),
                        error -> Utils.showAlert(getActivity(), error.getMessage()))));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline_new_post);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
