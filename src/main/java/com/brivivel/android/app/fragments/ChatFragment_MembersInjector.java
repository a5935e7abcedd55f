/*
 * Fills the dependency fields of a ChatFragment through Dagger's MembersInjector contract. The
 * constructor, or the static create method, keeps a BaseAppFragment injector and eight providers.
 * injectMembers first delegates to the base injector, then reads one value from each provider into
 * the matching package-private ChatFragment field, in declaration order. Apart from these final
 * references the class keeps no state, so one instance can serve many fragments.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Handles the fields declared in BaseAppFragment. It runs before any ChatFragment field is
   * written.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ChatReactiveDataset> mChatReactiveDatasetProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<ChatController> mChatControllerProvider;
  private final Provider<String> mEventIdProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  /**
   * Must not yield null: the value is auto-unboxed into the fragment's primitive boolean, and a
   * null Boolean throws a NullPointerException at that assignment.
   */
  private final Provider<Boolean> isSingleProvider;

  public ChatFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ChatReactiveDataset> mChatReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<ChatController> mChatControllerProvider,
      Provider<String> mEventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<Boolean> isSingleProvider) {
    // Only enforced when Java assertions are enabled. Otherwise a null provider is kept and only
    // fails at its get in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mChatReactiveDatasetProvider != null;
    this.mChatReactiveDatasetProvider = mChatReactiveDatasetProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mChatControllerProvider != null;
    this.mChatControllerProvider = mChatControllerProvider;
    assert mEventIdProvider != null;
    this.mEventIdProvider = mEventIdProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Rejects a null fragment with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection comes first. A failure there leaves every ChatFragment field unset.
    supertypeInjector.injectMembers(instance);
    // Each get is called afresh on every injection. Whether the object is shared with other
    // fragments depends on how the provider was bound.
    instance.chatDataset = mChatReactiveDatasetProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    // This controller is configured later in ChatFragment.onCreate. A new fragment instance
    // receives whatever this provider yields on that injection.
    instance.chatController = mChatControllerProvider.get();
    instance.eventId = mEventIdProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.isSingle = isSingleProvider.get();
  }

  /**
   * A static factory that simply forwards to the constructor and its checks.
   */
  public static MembersInjector<ChatFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ChatReactiveDataset> mChatReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<ChatController> mChatControllerProvider,
      Provider<String> mEventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<Boolean> isSingleProvider) {
    return new ChatFragment_MembersInjector(supertypeInjector, mChatReactiveDatasetProvider, mProfileReactiveDatasetProvider, mReactiveDataFacadeProvider, mHubSettingsReactiveDatasetProvider, mChatControllerProvider, mEventIdProvider, mAppMetadataHelperProvider, isSingleProvider);
  }
}
