package com.brivivel.android.app.keen;

public final class KeenHelper_Factory implements dagger.internal.Factory<KeenHelper> {
  private final dagger.MembersInjector<KeenHelper> membersInjector;
  private final javax.inject.Provider<String> appIdProvider;

  public KeenHelper_Factory(
      dagger.MembersInjector<KeenHelper> membersInjector,
      javax.inject.Provider<String> appIdProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public KeenHelper get() {  
    // The appId becomes the collection name in the constructor; field injection follows, so
    // nothing the constructor runs may need the injected fields.
    KeenHelper instance = new KeenHelper(appIdProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<KeenHelper> create(
      dagger.MembersInjector<KeenHelper> membersInjector,
      javax.inject.Provider<String> appIdProvider) {  
    return new KeenHelper_Factory(membersInjector, appIdProvider);
  }
}
