/*
 * Holds a context holder and a set of javax.inject providers for the messaging subsystem's
 * repositories, contracts, config store and callbacks, all in public mutable fields. It has no
 * logic of its own, so every field stays null until code outside this class assigns it, and
 * readers call get() on a provider to obtain the object.
 */
package com.valdano.appandroid.bullhorn.injection.component;

import androidx.compose.ui.graphics.G1;

import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract;
import com.valdano.appandroid.bullhorn.messageCourier.contract.SubSystemRegistrationContract;
import com.valdano.appandroid.bullhorn.repository.MessageRepository;
import com.valdano.appandroid.bullhorn.repository.TopicRepository;
import com.valdano.bullhorn.api.contract.SyncCallback;
import com.valdano.bullhorn.api.contract.MessageCallback;
import com.valdano.bullhorn.api.contract.TopicCallback;
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore;

import javax.inject.Provider;

public final class BullhornComponentRegistry {
  public com.valdano.appandroid.bullhorn.injection.module.ContextHolder preferencesStore;

  public Provider<SubSystemRegistrationContract> subSystemRegistration;

  public Provider<MessageRepository> messageRepository;

  public Provider<TopicRepository> topicRepository;

  public Provider<BullhornConfigStore> coreConfig;

  public Provider<SyncCallback> configContract;

  public Provider<MessageCallback> coreContract;

  public Provider<TopicCallback> topicCallback;

  public Provider<MessageDispatcherContract> messageDispatcher;

  public Provider<G1> lifecycleHandle;

  /**
   * Typed as Provider<Object>, so callers must cast what get() returns, and a wrong cast fails
   * only at run time.
   */
  public Provider<Object> registrarHandle;

  public Provider<Object> publisherHandle;
}
