package com.valdano.crm.db.dao

import com.valdano.crm.db.entity.NotificationDrawerPlacement

/**
 * Placement read queries. Both results are mutable ArrayList instances.
 */
abstract class PlacementQueryDao {

    abstract fun getPlacementsBefore(beforeTime: Long): ArrayList<NotificationDrawerPlacement>

    abstract fun getAllPlacements(): ArrayList<NotificationDrawerPlacement>
}
