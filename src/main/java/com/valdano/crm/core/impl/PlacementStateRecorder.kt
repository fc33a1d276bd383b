/*
 * Records what a user did with a pushed notification by writing a PNState name to the drawer
 * placement table through NotificationDrawerPlacementDao.
 */
package com.valdano.crm.core.impl

import com.valdano.crm.db.dao.NotificationDrawerPlacementDao
import com.valdano.crm.db.model.PNState
import javax.inject.Inject

internal class PlacementStateRecorder @Inject constructor(private val drawerPlacementDao: NotificationDrawerPlacementDao) {

        fun markClicked(notificationChannelId: String) {
            // The channel id goes to updateTemplate as messageId, and the state is stored as the
            // enum's name string, for example "CLICKED".
            drawerPlacementDao.updateTemplate(
                messageId = notificationChannelId,
                state = PNState.CLICKED.name,
            )
        }

        fun markDismissed(notificationChannelId: String) {
            drawerPlacementDao.updateTemplate(
                messageId = notificationChannelId,
                state = PNState.DISMISSED.name,
            )
        }

}
