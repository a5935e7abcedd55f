/*
 * Creates SocialProvider instances on request. It holds one Provider per constructor argument plus
 * a MembersInjector. Each get pulls fresh values from every provider, calls the constructor, and
 * then runs member injection on the new object. The static create method is an alternative to
 * calling the constructor.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rpc.RpcApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialProvider_Factory implements Factory<SocialProvider> {
  private final MembersInjector<SocialProvider> membersInjector;
  private final Provider<String> appIdProvider;
  private final Provider<String> apiKeyProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<RpcApiClient> rpcApiClientProvider;
  private final Provider<PersistenceManager> preferencesProvider;

  public SocialProvider_Factory(
      MembersInjector<SocialProvider> membersInjector,
      Provider<String> appIdProvider,
      Provider<String> apiKeyProvider,
      Provider<String> eventIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<PersistenceManager> preferencesProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert rpcApiClientProvider != null;
    this.rpcApiClientProvider = rpcApiClientProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SocialProvider get() {
    // Each get builds a new instance; any scoping to a single instance has to be applied by
    // whatever wraps this factory.
    SocialProvider instance =
        new SocialProvider(
            appIdProvider.get(),
            apiKeyProvider.get(),
            eventIdProvider.get(),
            isSingleProvider.get(),
            rpcApiClientProvider.get(),
            preferencesProvider.get());
    // Runs after the constructor, so injected fields are not yet set while the constructor
    // executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SocialProvider> create(
      MembersInjector<SocialProvider> membersInjector,
      Provider<String> appIdProvider,
      Provider<String> apiKeyProvider,
      Provider<String> eventIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<PersistenceManager> preferencesProvider) {
    return new SocialProvider_Factory(
        membersInjector,
        appIdProvider,
        apiKeyProvider,
        eventIdProvider,
        isSingleProvider,
        rpcApiClientProvider,
        preferencesProvider);
  }
}
