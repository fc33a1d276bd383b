/*
 * Groups the CRM helper's collaborators; only context, pushNotificationCore and taskManager are
 * exposed as properties.
 */
package com.ixdabex.business.crm.helper

import android.content.Context
import com.google.gson.Gson
import com.valdano.crm.api.CRMCore
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationSender
import com.ixdabex.business.utility.taskmanager.TaskManager

/**
 * crmCore and gson are plain constructor parameters, so callers cannot read them back.
 */
class CrmHelperDependencies(
    crmCore: CRMCore,
    gson: Gson,
    val context: Context,
    val pushNotificationCore: NotificationSender,
    val taskManager: TaskManager,
)
