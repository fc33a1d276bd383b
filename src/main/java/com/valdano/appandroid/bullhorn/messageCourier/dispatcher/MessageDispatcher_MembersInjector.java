/*
 * Injects the failed-message queue, upload queue and config store into a MessageDispatcher's
 * fields, following Dagger's members-injector pattern. The three providers are stored at
 * construction. injectMembers calls get() on each provider and hands the result to a static setter
 * that writes the field directly. The static setters can also be called on their own to set a
 * single field.
 */
package com.valdano.appandroid.bullhorn.messageCourier.dispatcher;

import com.valdano.appandroid.bullhorn.datasource.network.model.message.PublishedOperations;
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageQueueContract;
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore;
import com.valdano.bullhorn.api.messageCourier.dispatcher.UploadMessageResponse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDispatcher_MembersInjector implements MembersInjector<MessageDispatcher> {
  private final Provider<MessageQueueContract<UploadMessageResponse>> failedMessageQueueContractProvider;

  private final Provider<MessageQueueContract<PublishedOperations>> uploadMessageQueueContractProvider;

  private final Provider<BullhornConfigStore> coreConfigProvider;

  public MessageDispatcher_MembersInjector(
      Provider<MessageQueueContract<UploadMessageResponse>> failedMessageQueueContractProvider,
      Provider<MessageQueueContract<PublishedOperations>> uploadMessageQueueContractProvider,
      Provider<BullhornConfigStore> coreConfigProvider) {
    this.failedMessageQueueContractProvider = failedMessageQueueContractProvider;
    this.uploadMessageQueueContractProvider = uploadMessageQueueContractProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps no state and does no checks, so null
   * providers fail only when injectMembers runs.
   */
  public static MembersInjector<MessageDispatcher> create(
          Provider<MessageQueueContract<UploadMessageResponse>>
              failedMessageQueueContractProvider,
          Provider<MessageQueueContract<PublishedOperations>>
              uploadMessageQueueContractProvider,
          Provider<BullhornConfigStore> coreConfigProvider) {
    return new MessageDispatcher_MembersInjector(
        failedMessageQueueContractProvider,
        uploadMessageQueueContractProvider,
        coreConfigProvider);
  }

  /**
   * Writes the field directly, so MessageDispatcher must keep coreConfig non-private and visible
   * to this package.
   */
  public static void injectCoreConfig(MessageDispatcher instance, BullhornConfigStore coreConfig) {
    instance.coreConfig = coreConfig;
  }

  public static void injectFailedMessageQueueContract(
      MessageDispatcher instance,
      MessageQueueContract<UploadMessageResponse> failedMessageQueueContract) {
    instance.failedMessageQueueContract = failedMessageQueueContract;
  }

  public static void injectUploadMessageQueueContract(
      MessageDispatcher instance,
      MessageQueueContract<PublishedOperations> uploadMessageQueueContract) {
    instance.uploadMessageQueueContract = uploadMessageQueueContract;
  }

  /**
   * Each call asks every provider again, so whether dispatchers share queues or config depends on
   * how those providers are scoped. Fields are set in the order failed queue, upload queue,
   * config, and if a provider throws, the fields already set stay set.
   */
  public void injectMembers(MessageDispatcher instance) {
    injectFailedMessageQueueContract(instance, failedMessageQueueContractProvider.get());
    injectUploadMessageQueueContract(instance, uploadMessageQueueContractProvider.get());
    injectCoreConfig(instance, coreConfigProvider.get());
  }
}
