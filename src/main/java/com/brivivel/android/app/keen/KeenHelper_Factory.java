package com.brivivel.android.app.keen;

public final class KeenHelper_Factory implements b.a.b_2<KeenHelper> {
  private final b.b_2<KeenHelper> membersInjector;
  private final javax.a.a_2<String> appIdProvider;

  public KeenHelper_Factory(
      b.b_2<KeenHelper> membersInjector,
      javax.a.a_2<String> appIdProvider) {  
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

  public static b.a.b_2<KeenHelper> create(
      b.b_2<KeenHelper> membersInjector,
      javax.a.a_2<String> appIdProvider) {  
    return new KeenHelper_Factory(membersInjector, appIdProvider);
  }
}
