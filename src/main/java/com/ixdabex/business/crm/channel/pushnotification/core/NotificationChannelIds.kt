package com.ixdabex.business.crm.channel.pushnotification.core

/**
 * Gives a channel id for each notification category, or null where no channel applies.
 */
interface NotificationChannelIds {
    fun getOrdersChannelId(): String?
    fun getDefaultChannelId(): String?
    fun getPromotionalChannelId(): String?
    fun getImportantOrdersChannelId(): String?
}
