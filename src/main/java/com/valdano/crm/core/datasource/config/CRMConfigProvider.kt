/*
 * Holds the notification preference store built from a Context, and makes sure the shared Gson
 * instance is built when this is constructed. Callers reach it through the companion
 * SingletonHolder, which wraps this constructor.
 */
package com.valdano.crm.core.datasource.config

import android.content.Context
import com.valdano.crm.core.serialize.gson.GsonProvider
import com.valdano.kotlin.extension.lock.SingletonHolder

class CRMConfigProvider(context: Context) {
    /**
     * Assigned in init, so it is set once construction finishes.
     */
    lateinit var preferences: Preference_CrmNotification

    init {
        preferences = Preference_CrmNotification(context)
        context.applicationContext
        // Builds the shared Gson instance if it is not built yet
        GsonProvider.holder.getInstance()
    }

    companion object :
        SingletonHolder<CRMConfigProvider, Context>(::CRMConfigProvider)
}
