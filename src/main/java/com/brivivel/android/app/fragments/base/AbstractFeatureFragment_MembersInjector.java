/*
 * Fills the injected fields of an AbstractFeatureFragment in the form of Dagger's MembersInjector.
 * The superclass's injector runs first, then each of the four fields takes one value from its own
 * provider. The providers are passed once, to the constructor or to the static create. Every
 * injectMembers call asks each provider again, so whether fragments share an object depends on the
 * provider.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each parameterisation of AbstractFeatureFragment gets its own instance with the same providers.
 */
public final class AbstractFeatureFragment_MembersInjector<F extends Feature>
    implements MembersInjector<AbstractFeatureFragment<F>> {
  /**
   * Runs first, so the fields that SearchableFragment and its ancestors declare are set before
   * this class's own.
   */
  private final MembersInjector<SearchableFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public AbstractFeatureFragment_MembersInjector(MembersInjector<SearchableFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces as a NullPointerException at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(AbstractFeatureFragment<F> instance) {
    // A null fragment is refused before any provider is asked for a value, so no provider work is
    // done for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = houstonProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    // This provider supplies the String bound under the name "briefcaseEventId", which matches the
    // @Named field it fills.
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * The method's own type parameter lets a caller get an injector typed for its particular F,
   * which a constructor call through a raw class literal would not give.
   */
  public static <F extends Feature> MembersInjector<AbstractFeatureFragment<F>> create(MembersInjector<SearchableFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {  
    return new AbstractFeatureFragment_MembersInjector<F>(supertypeInjector, houstonProvider, bookmarkControllerProvider, briefcaseEventIdProvider, hubSettingsDatasetProvider);
  }
}
