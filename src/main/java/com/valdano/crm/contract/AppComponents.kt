/*
 * Bundles the read-only dependencies callers use: DAO access, network calls, event sending, drawer
 * posting, device and session info, and analytics.
 */
package com.valdano.crm.contract

import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker

interface AppComponents {

    val daoProvider: DaoProvider
    val networkApi: NetworkApi
    val eventSink: EventSink
    val drawerNotifier: DrawerNotifier
    val infoProviders: InfoProviders
    val analyticsTracker: AnalyticsTracker
}
