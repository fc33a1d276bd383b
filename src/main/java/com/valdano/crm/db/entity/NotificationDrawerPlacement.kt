/*
 * Room entity storing a message's notification drawer placement, with posting counts, state and
 * timing, removed when its message is deleted.
 */
package com.valdano.crm.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.valdano.crm.db.model.PNState

/**
 * messageId as sole primary key allows one drawer placement per message, unlike inbox and drop
 * rows.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = CRMMessage::class,
            parentColumns = ["messageId"],
            childColumns = ["messageId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
)
@Keep
data class NotificationDrawerPlacement(
    @PrimaryKey val messageId: String,
    val template: String,
    val state: PNState,
    val deferredTill: Long?,
    val repeatIntervalMillis: Long?,
    val maxCount: Int,
    val postedCount: Int,
    val expiresAt: Long,
    val assertRender: Boolean,
    val placementProperties: String?
)
