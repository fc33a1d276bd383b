/*
 * Supplies the config store on each get() call by looking up the shared singleton module from the
 * held application context and returning that module's core config.
 */
package com.valdano.appandroid.bullhorn.injection.module;

import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreConfigProvider implements Provider<BullhornConfigStore> {
  public final ApplicationContextHolder singletonModule;

  public CoreConfigProvider(ApplicationContextHolder singletonModule) {
    this.singletonModule = singletonModule;
  }

  @Override
  public final BullhornConfigStore get() {
    ApplicationContextHolder singletonModule = this.singletonModule;
    singletonModule.getClass();
    BullhornSingletonModule bullhornSingletonModule =
            BullhornSingletonModule.Companion.getInstance(singletonModule.getContext());
    BullhornConfigStore coreConfig = bullhornSingletonModule.getCoreConfig();
    // Throws NullPointerException if the module returns null, so a missing config fails here
    // rather than at first use.
    Preconditions.checkNotNullFromProvides(coreConfig);
    return coreConfig;
  }
}
