/*
 * Wires the CRM library's AppComponents contract to the app's own implementations of each
 * collaborator. The holder only stores the DAO provider, network API, drawer notifier, info
 * providers, event sink and analytics tracker it is given.
 */
package com.ixdabex.business.crm.contract

import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.contract.AppComponents
import com.valdano.crm.contract.DaoProvider
import com.valdano.crm.contract.DrawerNotifier
import com.valdano.crm.contract.EventSink
import com.valdano.crm.contract.InfoProviders
import com.valdano.crm.contract.NetworkApi

class CRMContractHolder(
    override val daoProvider: DaoProvider,
    override val networkApi: NetworkApi,
    override val drawerNotifier: DrawerNotifier,
    override val infoProviders: InfoProviders,
    override val eventSink: EventSink,
    override val analyticsTracker: AnalyticsTracker,
) : AppComponents
