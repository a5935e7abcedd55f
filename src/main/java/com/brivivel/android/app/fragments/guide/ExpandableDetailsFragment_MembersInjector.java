/*
 * Fills the fragment's injected field. injectMembers first runs the base details fragment's
 * injector, then sets timeLineAgregator from its provider, so the base class's members are set
 * before this class's. A null instance is rejected with NullPointerException. Null constructor
 * arguments are caught only by assert, which checks only when assertions are enabled.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandableDetailsFragment_MembersInjector<T extends Identifiable & AdsTarget & Parcelable>
    implements MembersInjector<ExpandableDetailsFragment<T>> {
  private final MembersInjector<BaseDetailsFragment<T>> supertypeInjector;
  private final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  public ExpandableDetailsFragment_MembersInjector(
      MembersInjector<BaseDetailsFragment<T>> supertypeInjector,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTimeLineAgregatorProvider != null;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
  }

  @Override
  public void injectMembers(ExpandableDetailsFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() call runs on every injection, so what each fragment receives depends on the
    // provider's scoping.
    instance.timeLineAgregator = mTimeLineAgregatorProvider.get();
  }

  /**
   * Static factory that is equivalent to the constructor and keeps the type parameter.
   */
  public static <T extends Identifiable & AdsTarget & Parcelable> MembersInjector<ExpandableDetailsFragment<T>> create(
      MembersInjector<BaseDetailsFragment<T>> supertypeInjector,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider) {
    return new ExpandableDetailsFragment_MembersInjector<T>(
        supertypeInjector, mTimeLineAgregatorProvider);
  }
}
