package com.google.android.gms.measurement.internal

import com.google.gson.Gson
import com.valdano.crm.api.drawer.DrawerNotificationData
import com.valdano.crm.api.local.model.TenantType
import com.valdano.crm.core.model.MessageProperties
import com.valdano.crm.core.model.Placement
import com.valdano.crm.core.model.template.Template
import com.valdano.crm.db.model.MessageMeta
import com.valdano.crm.db.model.PlacementProperties
import com.valdano.crm.db.view.NotificationDrawerMessageView

/** Optimizer-named CRM placement helpers. */
object Q {
    /** A placement's row id: its message id and scope, e.g. "m1_INBOX". */
    @JvmStatic
    fun d(placement: Placement, messageId: String): String = messageId + "_" + placement.scope

    /** Rebuilds a stored drawer row, with its message's columns, into the data the drawer notifier takes. */
    @JvmStatic
    fun f(view: NotificationDrawerMessageView, gson: Gson): DrawerNotificationData = DrawerNotificationData(
        messageId = view.placement.messageId,
        template = gson.fromJson(view.placement.template, Template::class.java),
        placementProperties = gson.fromJson(view.placement.placementProperties, PlacementProperties::class.java),
        groupingKey = view.groupingKey,
        properties = gson.fromJson(view.properties, MessageProperties::class.java),
        tenant = TenantType.fromType(view.tenant),
        campaignId = view.campaignId,
        meta = gson.fromJson(view.meta, MessageMeta::class.java),
        sentAt = view.sentAt,
        expiresAt = view.placement.expiresAt,
    )
}
