/*
 * Query result joining a drawer placement to the CRMMessage sharing its messageId, null when none
 * exists.
 */
package com.valdano.crm.db.entity

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

@Keep
data class DrawerNotifsWithGroupingKey(
    @Embedded
    val drawerData: NotificationDrawerPlacement,
    @Relation(
        parentColumn = "messageId",
        entityColumn = "messageId"
    )
    val crmMessage: CRMMessage?
)
