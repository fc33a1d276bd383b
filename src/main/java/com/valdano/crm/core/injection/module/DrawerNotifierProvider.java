/*
 * Returns the DrawerNotifier held by module.contracts, read afresh on each get(); the static
 * method gives direct callers the same lookup.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.contract.DrawerNotifier;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawerNotifierProvider implements Provider {
    public final CrmModule module;

    public DrawerNotifierProvider(CrmModule module) {
        this.module = module;
    }

    public static DrawerNotifier provideDrawerNotifier(CrmModule module) {
        DrawerNotifier value = module.contracts.getDrawerNotifier();
        // Throws on a null notifier instead of handing null to Dagger.
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override
    public final Object get() {
        return provideDrawerNotifier(module);
    }
}
