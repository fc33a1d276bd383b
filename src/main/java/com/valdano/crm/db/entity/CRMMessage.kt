/*
 * Room entity for one message keyed by messageId; the placement entities point at it and are
 * deleted with it.
 */
package com.valdano.crm.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class CRMMessage(
    @PrimaryKey val messageId: String,
    val groupingKey: String?,
    val source: String,
    val destination: String,
    val properties: String,
    val campaignId: String?,
    val meta: String,
    val tenant: String?,
    val sentAt: Long,
    val expiresAt: Long
)
