/*
 * Injects a GuideActivity. The BaseMainActivity injector fills the inherited fields first, and
 * this one then sets the reminder helper and the hub settings dataset that GuideActivity declares
 * itself.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final MembersInjector<BaseMainActivity> supertypeInjector;
  private final Provider<ReminderHelper> reminderHelperProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public GuideActivity_MembersInjector(MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {  
    // Checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reminderHelperProvider != null;
    this.reminderHelperProvider = reminderHelperProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs BaseMainActivity's injection, which also sets the inherited hubSettingsDataset field.
    supertypeInjector.injectMembers(instance);
    instance.reminderHelper = reminderHelperProvider.get();
    // Sets GuideActivity's own hubSettingsDataset, a second field with the same name; each of the
    // two fields gets its own provider call.
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static MembersInjector<GuideActivity> create(MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {  
    return new GuideActivity_MembersInjector(supertypeInjector, reminderHelperProvider, hubSettingsDatasetProvider);
  }
}
