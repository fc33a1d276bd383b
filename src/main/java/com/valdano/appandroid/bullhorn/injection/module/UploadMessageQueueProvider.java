/*
 * Provides the upload queue of published operations on each get() call. It first looks up the
 * shared singleton module from the held application context, then fetches the UploadMessageQueue
 * instance for the module's context and returns it as the queue contract.
 */
package com.valdano.appandroid.bullhorn.injection.module;

import com.valdano.appandroid.bullhorn.datasource.network.model.message.PublishedOperations;
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageQueueContract;
import com.valdano.appandroid.bullhorn.messageCourier.queue.UploadMessageQueue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadMessageQueueProvider implements Provider<MessageQueueContract<PublishedOperations>> {
  public final ApplicationContextHolder singletonModule;

  public UploadMessageQueueProvider(ApplicationContextHolder singletonModule) {
    this.singletonModule = singletonModule;
  }

  @Override
  public final MessageQueueContract<PublishedOperations> get() {
    ApplicationContextHolder singletonModule = this.singletonModule;
    singletonModule.getClass();
    BullhornSingletonModule bullhornSingletonModule =
            BullhornSingletonModule.Companion.getInstance(singletonModule.getContext());
    bullhornSingletonModule.getClass();
    MessageQueueContract<PublishedOperations> uploadMessageQueue =
            UploadMessageQueue.Companion.getInstance(bullhornSingletonModule.getContext());
    // Dagger's check throws NullPointerException if getInstance yields null.
    Preconditions.checkNotNullFromProvides(uploadMessageQueue);
    return uploadMessageQueue;
  }
}
