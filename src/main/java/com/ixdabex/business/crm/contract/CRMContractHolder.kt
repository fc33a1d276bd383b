package com.ixdabex.business.crm.contract

import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.contract.AppComponents
import com.valdano.crm.contract.DaoProvider
import com.valdano.crm.contract.DrawerNotifier
import com.valdano.crm.contract.EventSink
import com.valdano.crm.contract.InfoProviders
import com.valdano.crm.contract.NetworkApi

/**
 * Hands the CRM SDK the components it was constructed with. Each accessor returns the same
 * injected instance on every call, with no wrapping or lazy creation.
 */
class CRMContractHolder(
    private val daoProvider: DaoProvider,
    private val networkApi: NetworkApi,
    private val drawerNotifier: DrawerNotifier,
    private val infoProviders: InfoProviders,
    private val eventSink: EventSink,
    private val analyticsTracker: AnalyticsTracker,
) : AppComponents {

    override fun analyticsTracker(): AnalyticsTracker {
        return analyticsTracker
    }

    override fun daoProvider(): DaoProvider {
        return daoProvider
    }

    override fun drawerNotifier(): DrawerNotifier {
        return drawerNotifier
    }

    override fun networkApi(): NetworkApi {
        return networkApi
    }

    override fun eventSink(): EventSink {
        return eventSink
    }

    override fun infoProviders(): InfoProviders {
        return infoProviders
    }

}
