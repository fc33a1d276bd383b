/*
 * Supplies the notification drawer placement DAO from the DAO provider in module.contracts, looked
 * up again on each get() because nothing is stored; provideDrawerDao is the static form.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.db.dao.NotificationDrawerPlacementDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawerDaoProvider implements Provider {
    public final CrmModule module;

    public DrawerDaoProvider(CrmModule module) {
        this.module = module;
    }

    public static NotificationDrawerPlacementDao provideDrawerDao(CrmModule module) {
        NotificationDrawerPlacementDao value = module.contracts.getDaoProvider().getNotificationDrawerPlacementDao();
        // A null DAO fails fast here with an exception.
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override
    public final Object get() {
        return provideDrawerDao(module);
    }
}
