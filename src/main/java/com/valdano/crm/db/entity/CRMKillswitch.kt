/*
 * Room row of three nullable flags, keyed jointly by scope, lastUpdated and campaignId.
 */
package com.valdano.crm.db.entity

import androidx.room.Entity

@Entity(primaryKeys = ["scope", "lastUpdated", "campaignId"])
data class CRMKillswitch(
    val scope: String,
    val lastUpdated: Long,
    val campaignId: String,
    val inbox: Boolean?,
    val drawer: Boolean?,
    val drop: Boolean?
)
