/*
 * Declares a handler whose constructor takes a Gson instance, a drawer notifier, kill-switch
 * dependencies and two placement DAOs.
 */
package com.valdano.crm.core.anchor.callbacks.appinstruction

import com.google.gson.Gson
import com.valdano.crm.contract.DrawerNotifier
import com.valdano.crm.core.killswitch.KillSwitchDependencies
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao
import com.valdano.crm.db.dao.PlacementQueryDao

/**
 * Only contract is declared val, so it alone is kept as a readable property.
 */
class AppInstructionHandler(
    gson: Gson,
    val contract: DrawerNotifier,
    killSwitchDependencies: KillSwitchDependencies,
    drawerPlacementDao: NotificationDrawerPlacementDao,
    placementQueryDao: PlacementQueryDao,
)
