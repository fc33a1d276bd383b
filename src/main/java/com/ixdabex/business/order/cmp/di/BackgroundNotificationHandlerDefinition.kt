/*
 * Builds the BackgroundNotificationHandler from the campaign notifier, the shown-notification DAO
 * and the logger, each looked up in the Koin scope when the definition runs.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.application.base.cmp.util.CampaignNotifier
import com.ixdabex.business.order.cmp.service.BackgroundNotificationHandler
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BackgroundNotificationHandlerDefinition : Function2<Scope, ParametersHolder, BackgroundNotificationHandler> {

    /**
     * The ParametersHolder is never read, so values passed at get time have no effect on the
     * handler.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): BackgroundNotificationHandler = BackgroundNotificationHandler(
        notifier = p1.get<CampaignNotifier>(),
        shownNotificationDao = p1.get<ShownNotificationDao>(),
        logger = p1.get<Logger>()
    )
}
