package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.order.cmp.disputes.repository.DisputeApiClient
import com.ixdabex.business.order.cmp.disputes.repository.DisputeConfigRepository
import com.ixdabex.business.order.cmp.disputes.repository.DisputeHttpClientHolder
import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import com.ixdabex.business.order.cmp.disputes.sync.PeriodicDisputesSyncHandler
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

// Koin "single" definition for the disputes repository
internal val disputesRepositoryFactory: Definition<DisputesRepository> = {
    DisputesRepository(
        disputeDao = get<OrderAnalyticsDao>(),
        currentFulfilmentCentreDataStore = get<CurrentFulfilmentCentreDataStore>(),
        periodicSyncHandler = get<PeriodicDisputesSyncHandler>(named("DISPUTES")),
        disputeConfigRepository = get<DisputeConfigRepository>(),
        disputeDetailRepository = get<DisputeApiClient>(),
        searchCache = get<DisputeHttpClientHolder>(),
        logger = get<Logger>()
    )
}
