/*
 * Fills the injected fields of a BaseDetailsFragment from providers. The constructor stores one
 * provider per field plus an injector for BaseAppFragment. injectMembers first lets that injector
 * fill the superclass fields, then calls get on each provider and assigns the result to the
 * matching field. The providers are kept rather than their values, so each injection asks them
 * again. create is a generic factory, so T is fixed by the target type where it is called.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each parameterisation of BaseDetailsFragment gets its own instance with the same providers.
 */
public final class BaseDetailsFragment_MembersInjector<T extends Identifiable>
    implements MembersInjector<BaseDetailsFragment<T>> {
  /**
   * Typed to BaseAppFragment, so it fills only fields declared there and none of the
   * BaseDetailsFragment fields below.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<GuideActionFabController> guideActionFabControllerProvider;
  private final Provider<RatingPanelController> ratingPanelControllerProvider;
  private final Provider<SessionReminderController> sessionReminderControllerProvider;
  private final Provider<HoustonProvider> houstonProvider;

  public BaseDetailsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SocialProvider> socialProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<GuideActionFabController> guideActionFabControllerProvider,
      Provider<RatingPanelController> ratingPanelControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<HoustonProvider> houstonProvider) {
    // These checks are Java asserts, so they run only when assertions are enabled. With them off,
    // a null provider is stored and fails later, when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert guideActionFabControllerProvider != null;
    this.guideActionFabControllerProvider = guideActionFabControllerProvider;
    assert ratingPanelControllerProvider != null;
    this.ratingPanelControllerProvider = ratingPanelControllerProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
  }

  @Override
  public void injectMembers(BaseDetailsFragment<T> instance) {
    // Null is rejected before anything is injected, so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Fields are assigned in this order. If one get call throws, the fields before it stay set and
    // the rest keep their old values.
    instance.keenHelper = keenHelperProvider.get();
    instance.socialProvider = socialProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.guideActionFabController = guideActionFabControllerProvider.get();
    instance.ratingPanelController = ratingPanelControllerProvider.get();
    // The names differ here: sessionReminderControllerProvider feeds the field reminderController.
    instance.reminderController = sessionReminderControllerProvider.get();
    instance.houstonProvider = houstonProvider.get();
  }

  /**
   * The static method fixes T from the target type at the call site; it does nothing beyond
   * calling the constructor with the same arguments.
   */
  public static <T extends Identifiable> MembersInjector<BaseDetailsFragment<T>> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SocialProvider> socialProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<GuideActionFabController> guideActionFabControllerProvider,
      Provider<RatingPanelController> ratingPanelControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<HoustonProvider> houstonProvider) {
    return new BaseDetailsFragment_MembersInjector<T>(supertypeInjector, keenHelperProvider,
        socialProvider, bookmarkControllerProvider, guideActionFabControllerProvider,
        ratingPanelControllerProvider, sessionReminderControllerProvider, houstonProvider);
  }
}
