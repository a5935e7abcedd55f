/*
 * A Dagger members injector that fills the socialProvider and chatReactiveDataset fields of an
 * already constructed ChatController, which needs both before chatUpdates or any send is called.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatController_MembersInjector implements MembersInjector<ChatController> {
  private final Provider<SocialProvider> mSocialProvider;

  private final Provider<ChatReactiveDataset> mChatReactiveDatasetProvider;

  public ChatController_MembersInjector(Provider<SocialProvider> mSocialProvider, Provider<ChatReactiveDataset> mChatReactiveDatasetProvider) {  
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mChatReactiveDatasetProvider != null;
    this.mChatReactiveDatasetProvider = mChatReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(ChatController instance) {  
    // A null instance fails here with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes values from the providers; whether instances are shared across controllers
    // depends on how those providers are scoped.
    instance.socialProvider = mSocialProvider.get();
    instance.chatReactiveDataset = mChatReactiveDatasetProvider.get();
  }

  public static MembersInjector<ChatController> create(Provider<SocialProvider> mSocialProvider, Provider<ChatReactiveDataset> mChatReactiveDatasetProvider) {  
    return new ChatController_MembersInjector(mSocialProvider, mChatReactiveDatasetProvider);
  }
}
