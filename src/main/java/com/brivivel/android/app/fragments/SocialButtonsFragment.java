/*
 * Shows social login buttons and hides the ones the hub settings turn off. The same four buttons
 * are bound twice, once in a container that shows them all and once in a container where each
 * button is shown or hidden on its own. Clicks from either copy go to the parent fragment as a
 * numeric network code. Settings updates arrive through the injected HubSettingsReactiveDataset
 * and switch between the two containers.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import rx.android.schedulers.AndroidSchedulers;

public class SocialButtonsFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.all_buttons_container)
    ViewGroup allButtonsContainer;

    @BindView(R.id.some_buttons_container)
    ViewGroup someButtonsContainer;

    @BindView(R.id.root_container)
    ViewGroup rootContainer;

    /**
     * Left package-visible so SocialButtonsFragment_MembersInjector can assign it; it must be set
     * before onViewCreated reads it.
     */
    HubSettingsReactiveDataset settingsDataset;

    /**
     * Network codes sent by ButtonsViewHolder: Twitter 1, LinkedIn 2, Google Plus 3, Facebook 4.
     */
    public interface SocialButtonsListener {
        void onSocialButtonClicked(int network);
    }

    /**
     * Holds one container's four buttons; ButterKnife fills the fields and wires the click methods
     * to views found under the container passed to bind.
     */
    public static class ButtonsViewHolder {

        private final SocialButtonsListener mListener;

        @BindView(R.id.linkedin_button)
        View linkedinButton;
        @BindView(R.id.google_plus_button)
        View googlePlusButton;
        @BindView(R.id.twitter_button)
        View twitterButton;
        @BindView(R.id.facebook_button)
        View facebookButton;

        public ButtonsViewHolder(SocialButtonsListener listener) {
            mListener = listener;
        }

        @OnClick(R.id.linkedin_button)
        public void onLinkedInClick() {
           mListener.onSocialButtonClicked(2);
        }

        @OnClick(R.id.facebook_button)
        public void onFacebookClick() {
            mListener.onSocialButtonClicked(4);
        }

        @OnClick(R.id.twitter_button)
        public void onTwitterClick() {
            mListener.onSocialButtonClicked(1);
        }

        @OnClick(R.id.google_plus_button)
        public void onGooglePlusClick() {
            mListener.onSocialButtonClicked(3);
        }
    }

    @Override
    public void injectMembers(AppStageComponent injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social_settings_buttons;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The parent fragment must implement SocialButtonsListener, or this cast throws
        // ClassCastException. This holder is not kept, because the full container's buttons only
        // need click handling and are never toggled one by one.
        ButterKnife.bind(new ButtonsViewHolder((SocialButtonsListener) getParentFragment()),
                allButtonsContainer);

        // This holder is kept, because the settings subscription below shows and hides its buttons
        // individually.
        ButtonsViewHolder holder = new ButtonsViewHolder((SocialButtonsListener) getParentFragment());
        ButterKnife.bind(holder, someButtonsContainer);

        // Updates are moved to the main thread because they change view visibility. The
        // subscription is released in onDestroyView, so it never touches views of a destroyed
        // layout.
        unsubscribeOnDestroyView(settingsDataset.getUpdates().observeOn(AndroidSchedulers.mainThread())
                .subscribe((HubSettings settings) -> {
                    // With no network enabled, the whole block is hidden.
                    if (!settings.twitterLogin && !settings.linkedinLogin
                            && !settings.facebookLogin && !settings.googleLogin) {
                        rootContainer.setVisibility(View.GONE);
                    } else {
                        rootContainer.setVisibility(View.VISIBLE);
                        boolean[] logins = {settings.linkedinLogin, settings.facebookLogin,
                                settings.twitterLogin, settings.googleLogin};
                        // Example: only LinkedIn and Twitter enabled gives a count of 2. The
                        // partial container is then shown with those two buttons visible and
                        // Facebook and Google Plus set to GONE.
                        int enabledCount = 0;
                        for (boolean login : logins) {
                            if (login) {
                                enabledCount++;
                            }
                        }
                        // With every network enabled the full row is shown, otherwise only the enabled buttons
                        if (enabledCount == 4) {
                            allButtonsContainer.setVisibility(View.VISIBLE);
                            someButtonsContainer.setVisibility(View.GONE);
                        } else {
                            allButtonsContainer.setVisibility(View.GONE);
                            someButtonsContainer.setVisibility(View.VISIBLE);
                            holder.linkedinButton.setVisibility(settings.linkedinLogin ? View.VISIBLE : View.GONE);
                            holder.facebookButton.setVisibility(settings.facebookLogin ? View.VISIBLE : View.GONE);
                            holder.twitterButton.setVisibility(settings.twitterLogin ? View.VISIBLE : View.GONE);
                            holder.googlePlusButton.setVisibility(settings.googleLogin ? View.VISIBLE : View.GONE);
                        }
                    }
                }));
    }
}
