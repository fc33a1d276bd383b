/*
 * Groups a NotificationDrawerPlacement with its message fields into a single value.
 */
package com.valdano.crm.db.view

import com.valdano.crm.db.entity.NotificationDrawerPlacement

/**
 * Only placement, meta and sentAt are non-null; properties and meta are held as String values.
 */
data class NotificationDrawerMessageView(
        val placement: NotificationDrawerPlacement,
        val groupingKey: String?,
        val properties: String?,
        val tenant: String?,
        val campaignId: String?,
        val meta: String,
        val sentAt: Long
)
