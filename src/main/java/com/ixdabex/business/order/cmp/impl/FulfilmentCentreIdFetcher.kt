/*
 * Looks up the current fulfilment centre's details from the data store and returns their id, which
 * can be null.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore

import kotlinx.coroutines.CoroutineScope

internal class FulfilmentCentreIdFetcher(
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore
) {

    suspend operator fun invoke(scope: CoroutineScope): String? {
        return fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().id
    }

}
