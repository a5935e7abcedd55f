package com.brivivel.android.app.gcm;

import android.app.IntentService;
import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the GcmIntentService fields after those of its supertype.
 */
public final class GcmIntentService_MembersInjector implements MembersInjector<GcmIntentService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<ChatReactiveDataset> mChatDatasetProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<SharedPreferences> mAppPreferencesProvider;

  public GcmIntentService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<ChatReactiveDataset> mChatDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<SharedPreferences> mAppPreferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mChatDatasetProvider != null;
    this.mChatDatasetProvider = mChatDatasetProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mAppPreferencesProvider != null;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
  }

  @Override
  public void injectMembers(GcmIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.chatDataset = mChatDatasetProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.appPreferences = mAppPreferencesProvider.get();
  }

  public static MembersInjector<GcmIntentService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<ChatReactiveDataset> mChatDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<SharedPreferences> mAppPreferencesProvider) {
    return new GcmIntentService_MembersInjector(supertypeInjector, mChatDatasetProvider, mReactiveDataFacadeProvider, mBriefcaseHelperProvider, mAppMetadataHelperProvider, mProfileDatasetProvider, mAppPreferencesProvider);
  }
}
