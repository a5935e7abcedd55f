/*
 * Builds FlowUtils objects for Dagger. The constructor keeps one provider per FlowUtils
 * constructor argument, and each get() call asks all three providers for a value. It then passes
 * them in the declared order: single flag, profile dataset, attendee dataset. The static create
 * method does nothing but call the constructor.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlowUtils_Factory implements Factory<FlowUtils> {
  private final Provider<Boolean> isSingleProvider;

  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  /**
   * The asserts reject a null provider only when assertions are enabled; otherwise a null provider
   * shows up later, as a NullPointerException in get().
   */
  public FlowUtils_Factory(Provider<Boolean> isSingleProvider, Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider) {  
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
  }

  @Override
  public FlowUtils get() {  
    // Every call builds a new FlowUtils, and the Boolean from the first provider is unboxed on the
    // way in.
    return new FlowUtils(isSingleProvider.get(), profileDatasetProvider.get(), myAttendeeDatasetProvider.get());
  }

  public static Factory<FlowUtils> create(Provider<Boolean> isSingleProvider, Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider) {  
    return new FlowUtils_Factory(isSingleProvider, profileDatasetProvider, myAttendeeDatasetProvider);
  }
}
