/*
 * Fills a ContactScanFragment's one injected field, the attendee dataset, after the
 * BaseAppFragment injector has run, getting the dataset from its provider at each injection.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the ContactScanFragment fields after those of its supertype.
 */
public final class ContactScanFragment_MembersInjector implements MembersInjector<ContactScanFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;

  public ContactScanFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider) {
    // Asserts only act with Java assertions enabled; otherwise a null provider is stored and fails
    // at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
  }

  @Override
  public void injectMembers(ContactScanFragment instance) {
    // A null fragment is refused before the supertype injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first, so a throwing supertype injector leaves the dataset field unset.
    supertypeInjector.injectMembers(instance);
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
  }

  public static MembersInjector<ContactScanFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider) {
    return new ContactScanFragment_MembersInjector(supertypeInjector, mMyAttendeeDatasetProvider);
  }
}
