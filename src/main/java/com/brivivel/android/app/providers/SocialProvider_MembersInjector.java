/*
 * Fills the accessManager and context fields of an already built SocialProvider, asking each of
 * the two stored providers for one value per injectMembers call. The static create method only
 * wraps the constructor, so it behaves the same as calling it directly.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

public final class SocialProvider_MembersInjector implements dagger.MembersInjector<SocialProvider> {
  private final javax.inject.Provider<AccessManager> mAccessManagerProvider;

  private final javax.inject.Provider<Context> mContextProvider;

  public SocialProvider_MembersInjector(
      javax.inject.Provider<AccessManager> mAccessManagerProvider,
      javax.inject.Provider<Context> mContextProvider) {  
    // The asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored as given.
    assert mAccessManagerProvider != null;
    this.mAccessManagerProvider = mAccessManagerProvider;  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(SocialProvider instance) {  
    // A null target fails here with NullPointerException, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accessManager = mAccessManagerProvider.get();
    instance.context = mContextProvider.get();
  }

  public static dagger.MembersInjector<SocialProvider> create(
      javax.inject.Provider<AccessManager> mAccessManagerProvider, 
      javax.inject.Provider<Context> mContextProvider) {
    return new SocialProvider_MembersInjector(mAccessManagerProvider, mContextProvider);
  }
}
