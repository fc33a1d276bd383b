/*
 * Returns a new message sync processor on every get(), so callers share one only if they cache it.
 */
package com.valdano.appandroid.bullhorn.injection.module;

import com.valdano.appandroid.bullhorn.datasource.network.processor.MessageSyncProcessor;

import javax.inject.Provider;

public final class MessageSyncProcessorProvider implements Provider<MessageSyncProcessor> {
  public final androidx.work.impl.b moduleHolder;

  public MessageSyncProcessorProvider(androidx.work.impl.b moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override
  public final MessageSyncProcessor get() {
    // The held module is only null-checked; it feeds nothing into the processor.
    moduleHolder.getClass();
    return new MessageSyncProcessor();
  }
}
