/*
 * Room entity linking a CRMMessage to an inbox placement with template and fallback settings,
 * deleted along with its message.
 */
package com.valdano.crm.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Mirrors DropPlacement's foreign key and indexes, but its composite key lists messageId first, so
 * the key index leads with messageId.
 */
@Entity(
    primaryKeys = ["messageId", "placementId"],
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
/**
 * clickNav alone has a default, so callers may omit it.
 */
@Keep
data class InboxPlacement(
    val placementId: String,
    val messageId: String,
    val scope: String,
    val template: String,
    val constraint: String?,
    val fallbackTemplate: String?,
    val templateSupportType: Int,
    val fallbackStrategy: String?,
    val clickNav: String? = null,
    val deferredTill: Long,
    val retryTill: Long,
    val seen: Boolean
)
