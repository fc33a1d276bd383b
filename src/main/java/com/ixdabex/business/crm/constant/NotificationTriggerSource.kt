package com.ixdabex.business.crm.constant

/**
 * Who raised a notification: the CRM push pipeline or the app itself.
 */
enum class NotificationTriggerSource { CRM, LOCAL }
