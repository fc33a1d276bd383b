package com.valdano.appandroid.bullhorn.injection.component;

import androidx.compose.ui.graphics.G1;

import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract;
import com.valdano.appandroid.bullhorn.messageCourier.contract.SubSystemRegistrationContract;
import com.valdano.appandroid.bullhorn.repository.MessageRepository;
import com.valdano.appandroid.bullhorn.repository.TopicRepository;
import com.valdano.bullhorn.api.contract.BullhornConfigContract;
import com.valdano.bullhorn.api.contract.BullhornCoreContract;
import com.valdano.bullhorn.api.contract.BullhornTopicContract;
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore;

import javax.inject.Provider;

/**
 * Public, non-final holder; every provider must be set before use.
 */
public final class BullhornComponentRegistry {
  public androidx.datastore.preferences.core.a preferencesStore;

  public Provider<SubSystemRegistrationContract> subSystemRegistration;

  public Provider<MessageRepository> messageRepository;

  public Provider<TopicRepository> topicRepository;

  public Provider<BullhornConfigStore> coreConfig;

  public Provider<BullhornConfigContract> configContract;

  public Provider<BullhornCoreContract> coreContract;

  public Provider<BullhornTopicContract> topicCallback;

  public Provider<MessageDispatcherContract> messageDispatcher;

  public Provider<G1> lifecycleHandle;

  /**
   * This handle and publisherHandle are typed as Object, so readers must cast them. A wrong type
   * shows up only as a ClassCastException at run time, never at compile time.
   */
  public Provider<Object> registrarHandle;

  public Provider<Object> publisherHandle;
}
