/*
 * Provides the subsystem registration contract by returning the SubSystemRegistrar singleton
 * object, after first looking up the shared module from the held context.
 */
package com.valdano.appandroid.bullhorn.injection.module;

import android.content.Context;

import com.valdano.appandroid.bullhorn.messageCourier.registration.SubSystemRegistrar;
import dagger.internal.Preconditions;

import com.valdano.appandroid.bullhorn.messageCourier.contract.SubSystemRegistrationContract;
import javax.inject.Provider;

public final class SubSystemRegistrarProvider implements Provider<SubSystemRegistrationContract> {
  public final ContextHolder contextSource;

  public SubSystemRegistrarProvider(ContextHolder contextSource) {
    this.contextSource = contextSource;
  }

  @Override
  public final SubSystemRegistrationContract get() {
    ContextHolder contextSource = this.contextSource;
    contextSource.getClass();
    // The module lookup runs even though its result is only null-checked, so any setup done by
    // getInstance still happens before the registrar is returned.
    BullhornSingletonModule bullhornSingletonModule =
            BullhornSingletonModule.Companion.getInstance(contextSource.getContext());
    bullhornSingletonModule.getClass();
    SubSystemRegistrar subsystemRegistration = SubSystemRegistrar.INSTANCE;
    Preconditions.checkNotNullFromProvides(subsystemRegistration);
    return subsystemRegistration;
  }
}
