/*
 * Fills a ConverstationsFragment's seven injected fields after the BaseAppFragment injector has
 * run: the event id string, the metadata helper, the badge tags, chat and profile datasets, the
 * data facade and FlowUtils. Each value comes from its provider at injection time, in field
 * declaration order, so nothing is cached here and any sharing between fragments depends on the
 * providers. The constructor and create take the providers in the same order as the fields.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the ConverstationsFragment fields after those of its supertype.
 */
public final class ConverstationsFragment_MembersInjector implements MembersInjector<ConverstationsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * The value it supplies is stored in the eventId field; its type alone does not tell it apart
   * from other String providers, so the argument's position decides which one it is.
   */
  private final Provider<String> eventIdProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<ChatReactiveDataset> mChatDatasetProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;

  public ConverstationsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<ChatReactiveDataset> mChatDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider) {
    // Asserts only check with Java assertions enabled; otherwise a null provider is stored and
    // fails at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mBadgeTagsDatasetProvider != null;
    this.mBadgeTagsDatasetProvider = mBadgeTagsDatasetProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mChatDatasetProvider != null;
    this.mChatDatasetProvider = mChatDatasetProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
  }

  @Override
  public void injectMembers(ConverstationsFragment instance) {
    // A null fragment is refused before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first; if a later provider throws, the fields after it stay unset.
    supertypeInjector.injectMembers(instance);
    // The event id is stored as given, with no null check here, so it is null whenever its
    // provider returns null.
    instance.eventId = eventIdProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.badgeTagsDataset = mBadgeTagsDatasetProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.chatDataset = mChatDatasetProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
  }

  public static MembersInjector<ConverstationsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<ChatReactiveDataset> mChatDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider) {
    return new ConverstationsFragment_MembersInjector(supertypeInjector, eventIdProvider, mAppMetadataHelperProvider, mBadgeTagsDatasetProvider, mReactiveDataFacadeProvider, mProfileDatasetProvider, mChatDatasetProvider, mFlowUtilsProvider);
  }
}
