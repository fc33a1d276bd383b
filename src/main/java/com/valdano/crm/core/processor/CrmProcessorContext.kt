/*
 * Bundles the analytics tracker and CRM contract used while processing a data package, plus a
 * message handler that is assigned after construction.
 */
package com.valdano.crm.core.processor

import com.google.gson.Gson
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.contract.InfoProviders
import com.valdano.crm.core.api.ZencastMessageHandler

/**
 * This class holds dependencies for processing a data package.
 **/
class CrmProcessorContext(
    gson: Gson,
    val analytics: AnalyticsTracker,
    val crmContract: InfoProviders.Marker,
    dataProcessor: ZencastDataProcessor
) {
    /**
     * This must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crmApi: ZencastMessageHandler
}
