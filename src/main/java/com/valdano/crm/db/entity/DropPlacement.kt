/*
 * Room entity linking a CRMMessage to a drop placement, deleted along with its message.
 */
package com.valdano.crm.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Composite key of placementId and messageId lets one message hold several placements; the
 * scope/seen indexes add deferredTill or retryTill as the last column.
 */
@Entity(
    primaryKeys = ["placementId", "messageId"],
    foreignKeys = [
        ForeignKey(
            entity = CRMMessage::class,
            parentColumns = ["messageId"],
            childColumns = ["messageId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["messageId"]),
        Index(value = ["scope", "seen", "deferredTill"]),
        Index(value = ["scope", "seen", "retryTill"]),
    ]
)
@Keep
data class DropPlacement(
    val placementId: String,
    val messageId: String,
    val scope: String,
    val template: String,
    val deferredTill: Long,
    val retryTill: Long,
    val seen: Boolean,
)
