/*
 * Injects a MyAttendeeDataset. The supertype injector fills the
 * ReactivePersistentDataset<Attendee, Void> members first, then socialProvider is set from its
 * Provider. The dataset's refresh() depends on that field to fetch the attendee and record its id.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyAttendeeDataset_MembersInjector implements MembersInjector<MyAttendeeDataset> {
  private final MembersInjector<ReactivePersistentDataset<Attendee, Void>> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public MyAttendeeDataset_MembersInjector(MembersInjector<ReactivePersistentDataset<Attendee, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(MyAttendeeDataset instance) {  
    // A null target fails at once with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members first, then the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<MyAttendeeDataset> create(MembersInjector<ReactivePersistentDataset<Attendee, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {  
    return new MyAttendeeDataset_MembersInjector(supertypeInjector, socialProvider);
  }
}
