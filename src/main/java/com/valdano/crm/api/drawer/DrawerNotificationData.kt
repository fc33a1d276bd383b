/*
 * Holds one notification message as immutable data: its id and template, optional placement,
 * grouping key, properties, tenant and campaign, plus its metadata and sent and expiry times.
 */
package com.valdano.crm.api.drawer

import com.valdano.crm.api.local.model.TenantType
import com.valdano.crm.core.model.MessageProperties
import com.valdano.crm.core.model.template.Template
import com.valdano.crm.db.model.MessageMeta
import com.valdano.crm.db.model.PlacementProperties

data class DrawerNotificationData(
    val messageId: String,
    val template: Template,
    val placementProperties: PlacementProperties?,
    val groupingKey: String?,
    val properties: MessageProperties?,
    val tenant: TenantType?,
    val campaignId: String?,
    val meta: MessageMeta,
    val sentAt: Long,
    val expiresAt: Long
)
