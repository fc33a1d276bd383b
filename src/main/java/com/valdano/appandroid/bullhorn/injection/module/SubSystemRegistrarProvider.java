package com.valdano.appandroid.bullhorn.injection.module;

import android.content.Context;

import com.google.android.gms.measurement.internal.i0;
import com.valdano.appandroid.bullhorn.messageCourier.registration.SubSystemRegistrar;

import javax.inject.Provider;

/**
 * Every get() returns the same SubSystemRegistrar.INSTANCE. The module lookup before it only
 * serves as a null check.
 */
public final class SubSystemRegistrarProvider implements Provider {
  public final androidx.datastore.core.okio.a contextSource;

  public SubSystemRegistrarProvider(androidx.datastore.core.okio.a contextSource) {
    this.contextSource = contextSource;
  }

  @Override
  public final Object get() {
    androidx.datastore.core.okio.a contextSource = this.contextSource;
    // A null source fails here, before any module lookup.
    contextSource.getClass();
    BullhornSingletonModule singletonModule = BullhornSingletonModule.instance;
    BullhornSingletonModule bullhornSingletonModule =
            BullhornSingletonModule.Companion.getInstance((Context) contextSource.a);
    bullhornSingletonModule.getClass();
    SubSystemRegistrar subsystemRegistration = SubSystemRegistrar.INSTANCE;
    i0.a(subsystemRegistration);
    return subsystemRegistration;
  }
}
