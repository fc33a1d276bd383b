/*
 * A plain container of public fields: a context holder plus providers for Gson, the change
 * publisher, a message callback, the config store and both repositories; nothing here creates or
 * checks them, so each is null until assigned elsewhere.
 */
package com.valdano.appandroid.bullhorn.injection.component;

import com.google.gson.Gson;
import com.valdano.appandroid.bullhorn.communicator.publisher.BullhornChangePublisher;
import com.valdano.appandroid.bullhorn.repository.MessageRepository;
import com.valdano.appandroid.bullhorn.repository.TopicRepository;
import com.valdano.bullhorn.api.contract.MessageCallback;
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore;

import javax.inject.Provider;

public final class BullhornCoreComponent {
  public com.valdano.appandroid.bullhorn.injection.module.ContextHolder handler;

  public Provider<Gson> gson;

  public Provider<BullhornChangePublisher> changePublisher;

  public Provider<MessageCallback> registrationContract;

  public Provider<BullhornConfigStore> coreConfig;

  public Provider<TopicRepository> topicRepository;

  public Provider<MessageRepository> messageRepository;
}
