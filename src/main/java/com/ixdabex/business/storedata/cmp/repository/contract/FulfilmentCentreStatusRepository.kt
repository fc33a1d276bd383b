package com.ixdabex.business.storedata.cmp.repository.contract

/**
 * Repository interface for managing fulfilment centre status updates.
 * This interface defines the contract for updating the status of a fulfilment centre.
 */
interface FulfilmentCentreStatusRepository {

    /**
     * Updates the status of a fulfilment centre.
     *
     * @param fulfilmentCentreId The unique identifier of the store (fulfilment centre) to update.
     * @param isEnabled When true the disabled order acceptance status is removed; when false it is set.
     * @return `true` if the update was reported as successful; `false` on failure.
     */

    suspend fun toggleStoreStatus(
        fulfilmentCentreId: String,
        isEnabled: Boolean
    ): Boolean
}
