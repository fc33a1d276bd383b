/*
 * Filters drawer message views before rendering, asking a registered tenant client whether each
 * message may render.
 */
package com.valdano.crm.core.placement.drawer

import android.content.Context
import com.valdano.crm.api.local.model.TenantType
import com.valdano.crm.core.CrmRegistry
import com.valdano.crm.db.view.NotificationDrawerMessageView

class TenantCallbackHelper(private val appContext: Context) {

    /**
     * Keeps a view when it has no tenant or its placement's assertRender is false. Otherwise the
     * tenant callback decides.
     */
    suspend fun List<NotificationDrawerMessageView>.assertWithTenantBeforeRender(): List<NotificationDrawerMessageView>{
        return filter {
            if(it.tenant!=null && it.placement.assertRender){
                // Drops everything from the first '#', so "abc#123" becomes "abc". An empty id is
                // passed through unchanged.
                val messageIdWithoutSleepTimeStamp = it.placement.messageId.let {msgId->
                    if(msgId.isNotEmpty()) msgId.split('#').first() else msgId
                }
                callAnchorsWithRenderCallbackConstraint(
                    appContext = appContext,
                    tenant = it.tenant,
                    messageId = messageIdWithoutSleepTimeStamp
                )
            }
            else{
                true
            }
        }

    }
    suspend fun callAnchorsWithRenderCallbackConstraint(
        appContext: Context,
        tenant: String,
        messageId: String
    ): Boolean{
        // Looks up the client by tenant type and reads get(). A missing client or a null result
        // yields true, so the message is kept.
        val tenantCallback = CrmRegistry.tenantClients[TenantType.fromType(type = tenant)]?.get() as Boolean?
        return tenantCallback ?: true
    }
}
