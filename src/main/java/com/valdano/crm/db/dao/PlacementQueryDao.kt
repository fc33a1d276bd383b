/*
 * Declares two abstract read queries, one taking a time in milliseconds, both returning lists of
 * NotificationDrawerMessageView.
 */
package com.valdano.crm.db.dao

import com.valdano.crm.db.view.NotificationDrawerMessageView

abstract class PlacementQueryDao {

    abstract fun getPlacementsBefore(timeMillis: Long): ArrayList<NotificationDrawerMessageView>

    abstract fun getAllPlacements(): ArrayList<NotificationDrawerMessageView>
}
