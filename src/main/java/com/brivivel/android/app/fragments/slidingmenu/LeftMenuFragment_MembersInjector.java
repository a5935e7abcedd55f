/*
 * Fills the dependency fields of a LeftMenuFragment through Dagger's MembersInjector contract. The
 * constructor, or the static create factory, stores one Provider per field plus a separate
 * injector for the BaseAppFragment supertype. Each injectMembers call first runs the supertype
 * injector, then calls get() on every stored provider and assigns each result to the matching
 * fragment field. The stored providers are the only state, so the values a fragment receives are
 * whatever each provider returns at the moment of injection.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeftMenuFragment_MembersInjector implements MembersInjector<LeftMenuFragment> {
  /**
   * Fills the fields declared on BaseAppFragment, so this class only has to deal with the fields
   * LeftMenuFragment adds itself.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * Both this and the next field are Provider<String>, so the compiler cannot tell them apart;
   * only their position in the constructor and create arguments decides which one becomes appId
   * and which becomes eventId, and swapping two arguments would silently swap the values.
   */
  private final Provider<String> mAppIdProvider;
  private final Provider<String> mEventIdProvider;
  /**
   * Named like a provider type but holds a Provider<HoustonProvider>; its get() result goes to the
   * fragment's houstonProvider field.
   */
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<NotificationsReactiveDataset> mNotificationsReactiveDatasetProvider;
  private final Provider<EventTuplesReactiveDataset> mEventTuplesReactiveDatasetProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<ChatReactiveDataset> mChatReactiveDatasetProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  /**
   * Its value lands in the fragment field sharedPreferences, not in a field named after global
   * prefs.
   */
  private final Provider<SharedPreferences> mGlobalPrefsProvider;

  /**
   * The asserts below run only when JVM assertions are enabled; with them disabled a null argument
   * is stored as is and fails later with a NullPointerException on get() inside injectMembers.
   */
  public LeftMenuFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> mAppIdProvider,
      Provider<String> mEventIdProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<NotificationsReactiveDataset> mNotificationsReactiveDatasetProvider,
      Provider<EventTuplesReactiveDataset> mEventTuplesReactiveDatasetProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<ChatReactiveDataset> mChatReactiveDatasetProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppIdProvider != null;
    this.mAppIdProvider = mAppIdProvider;
    assert mEventIdProvider != null;
    this.mEventIdProvider = mEventIdProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mNotificationsReactiveDatasetProvider != null;
    this.mNotificationsReactiveDatasetProvider = mNotificationsReactiveDatasetProvider;
    assert mEventTuplesReactiveDatasetProvider != null;
    this.mEventTuplesReactiveDatasetProvider = mEventTuplesReactiveDatasetProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mChatReactiveDatasetProvider != null;
    this.mChatReactiveDatasetProvider = mChatReactiveDatasetProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mGlobalPrefsProvider != null;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
  }

  @Override
  public void injectMembers(LeftMenuFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // appId and eventId are filled from the two String providers, in the order they were passed to
    // the constructor.
    instance.appId = mAppIdProvider.get();
    instance.eventId = mEventIdProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.notificationsDataset = mNotificationsReactiveDatasetProvider.get();
    instance.eventTuplesDataset = mEventTuplesReactiveDatasetProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.chatDataset = mChatReactiveDatasetProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    // The fragment's sharedPreferences field receives the value from the global prefs provider.
    instance.sharedPreferences = mGlobalPrefsProvider.get();
  }

  /**
   * A static factory that passes its sixteen arguments unchanged to the constructor and returns
   * the result typed as the MembersInjector interface. Callers must keep the argument order, above
   * all for the two String providers.
   */
  public static MembersInjector<LeftMenuFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> mAppIdProvider,
      Provider<String> mEventIdProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<NotificationsReactiveDataset> mNotificationsReactiveDatasetProvider,
      Provider<EventTuplesReactiveDataset> mEventTuplesReactiveDatasetProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<ChatReactiveDataset> mChatReactiveDatasetProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider) {
    return new LeftMenuFragment_MembersInjector(
        supertypeInjector, mAppIdProvider, mEventIdProvider, mHoustonProvider, mNotificationsReactiveDatasetProvider, mEventTuplesReactiveDatasetProvider, mBriefcaseHelperProvider, mChatReactiveDatasetProvider, mMyAttendeeDatasetProvider, mProfileReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider, mSocialProvider, mKeenHelperProvider, mFlowUtilsProvider, mAppMetadataHelperProvider, mGlobalPrefsProvider);
  }
}
