/*
 * Delivers a non-empty batch to one placement handler per PlacementScope value and returns the
 * batch unchanged. Each handler is built fresh on every call from the shared
 * PlacementDependencies. The drawer, drop and inbox handlers each receive the same message list
 * and data source.
 */
package com.valdano.crm.core.processor.handlers

import com.valdano.crm.core.model.PlacementScope
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.placement.PlacementDependencies
import com.valdano.crm.core.placement.PlacementHandler
import com.valdano.crm.core.placement.drawer.DrawerPlacementHandler
import com.valdano.crm.core.placement.drop.DropPlacementHandler
import com.valdano.crm.core.placement.inbox.InboxPlacementHandler
import com.valdano.crm.core.processor.ZencastDataSource
import com.valdano.crm.core.processor.handlers.contract.ZencastDataHandler

class ZencastDataPlacementHandler (
    private val placementHandlerFactory: PlacementDependencies
) : ZencastDataHandler() {

    override suspend fun processData(
        zencastMessages: List<ZencastMessage>,
        zencastDataSource: ZencastDataSource
    ): List<ZencastMessage> {

        // An empty batch returns before any placement handler is built or called.
        if (zencastMessages.isEmpty())
            return zencastMessages

        // Scopes are visited in enum declaration order, and deliver is called once per scope.
        PlacementScope.values().forEach {
            val placementHandler: PlacementHandler = when (it) {
                // Only the drawer handler takes the rate limiter, eligibility handler, delivery
                // listener and network contract; the drop and inbox handlers get a smaller set of
                // the same dependencies.
                PlacementScope.DRAWER -> DrawerPlacementHandler(
                    placementHandlerFactory.crmConfigProvider,
                    placementHandlerFactory.appContext,
                    placementHandlerFactory.gson,
                    placementHandlerFactory.notifDrawerPlacementDao,
                    placementHandlerFactory.notificationDrawerViewDao,
                    placementHandlerFactory.constraintHelper,
                    placementHandlerFactory.zencastKnAnalyticsHelper,
                    placementHandlerFactory.pnEligibilityHandler,
                    placementHandlerFactory.rateLimitHelper,
                    placementHandlerFactory.crmNetworkContract,
                    placementHandlerFactory.analyticsContract,
                    placementHandlerFactory.pnDeliveryListener)
                PlacementScope.DROP -> DropPlacementHandler(
                    placementHandlerFactory.crmConfigProvider,
                    placementHandlerFactory.gson,
                    placementHandlerFactory.dropPlacementDao,
                    placementHandlerFactory.constraintHelper,
                    placementHandlerFactory.analyticsContract
                )
                PlacementScope.INBOX -> InboxPlacementHandler(
                    placementHandlerFactory.appContext,
                    placementHandlerFactory.gson,
                    placementHandlerFactory.placementDao,
                    placementHandlerFactory.constraintHelper,
                    placementHandlerFactory.analyticsContract
                )
                else -> throw NoWhenBranchMatchedException()
            }
            placementHandler.deliver(zencastMessages, zencastDataSource)
        }

        // Returns the input list itself, so this stage never filters messages.
        return zencastMessages
    }

}
