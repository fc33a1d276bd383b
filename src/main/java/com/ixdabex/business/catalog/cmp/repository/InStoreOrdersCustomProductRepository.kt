/*
 * Polls a catalog change request by workflow id and reports progress as a flow of ProductAddState
 * values, ending when the request is approved, rejected or cancelled, or when ten attempts run
 * out. On approval it runs two more polled lookups in order: the sellable batch for the listing
 * and unit (price, selling price, batch id), then the seller product details (name, base
 * measurement, fractional flag). Each lookup merges its fields into a copy of one SuccessState.
 * processSuccessfulResult tells observeItems to stop through a callback that sets a local flag. A
 * lookup that gives up returns null, which is emitted as ErrorState.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItem
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItemPageResponse
import com.ixdabex.business.catalog.cmp.model.network.CatalogGetCRItemRequest
import com.ixdabex.business.catalog.cmp.model.network.pdp.SellerProductDetailsRequest
import com.ixdabex.business.catalog.cmp.model.network.pdp.SellerProductDetailsResponse
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogGetAllSellableBatchesRequest
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogGetAllSellableBatchesResponse
import com.ixdabex.business.catalog.contract.cmp.ProductAddState
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.utility.logger.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class InStoreOrdersCustomProductRepository(
    private val changeRequestApi: CatalogCRRepositoryContract,
    private val sellableBatchApi: CatalogBatchRepository,
    private val productDetailsApi: SellerProductDetailsRepository,
    private val logger: Logger
) : CatalogFlowRepository {

    companion object {
        private const val TAG = "InStoreOrdersCustomProductRepository"
    }

    /**
     * PollingState is emitted before every request, and requests are spaced 3 seconds apart, so
     * ten attempts take about 30 seconds before the flow gives up.
     */
    override fun observeItems(workflowId: String): Flow<ProductAddState> = flow {
        var pollCount = 0
        var isProcessingComplete = false

        emit(ProductAddState.PollingState)
        var crStatusResponse = changeRequestApi.getCrItem(CatalogGetCRItemRequest(workflowId))

        while (!isProcessingComplete) {
            pollCount++
            logger.logDebug(TAG, "checking change request status [$pollCount]")

            when (crStatusResponse) {
                is ApiResult.Success -> {
                    // Any payload other than CatalogCRItemPageResponse makes this cast throw
                    // ClassCastException, which ends the flow.
                    val data = crStatusResponse.data as CatalogCRItemPageResponse
                    val crStatus = data.changeRequest

                    // emitAll collects the inner flow in this coroutine, so the callback has
                    // already set isProcessingComplete before the check after the delay reads it.
                    emitAll(processSuccessfulResult(crStatus, pollCount) { isProcessingComplete = true })
                }

                else -> {
                    // Failed responses are retried without emitting an error; only the tenth
                    // consecutive attempt turns a failure into ErrorState.
                    if (pollCount == 10) {
                        logger.logDebug(TAG, "CR status check max attempts exhausted [$pollCount]")
                        isProcessingComplete = true
                        emit(ProductAddState.ErrorState)
                    }
                }
            }

            // The wait also runs after a final state, so the flow completes about 3 seconds after
            // its last emission.
            delay(3000)
            if (!isProcessingComplete) {
                emit(ProductAddState.PollingState)
                crStatusResponse = changeRequestApi.getCrItem(CatalogGetCRItemRequest(workflowId))
            }
        }
    }

    private suspend fun processSuccessfulResult(
        changeRequest: CatalogCRItem?,
        currentApiHitCounter: Int,
        setProcessingComplete: () -> Unit
    ): Flow<ProductAddState> = flow {
        // A null changeRequest gives a null status and falls into the else branch, where it is
        // treated as still pending.
        when (changeRequest?.status) {
            "REJECTED", "CANCELLED" -> {
                logger.logDebug(TAG, "CR status - ${changeRequest?.status}")
                setProcessingComplete()
                emit(ProductAddState.RejectedState)
            }
            "APPROVED", "APPROVED_WITH_EDITS" -> {
                logger.logDebug(TAG, "CR status - ${changeRequest?.status}")
                setProcessingComplete()
                // ProductAddedSuccessState is emitted before the follow-up lookups. Those lookups
                // can take up to about 10 seconds (five 1-second tries each) before the
                // SuccessState or ErrorState arrives.
                emit(ProductAddState.ProductAddedSuccessState)
                // changeRequest cannot be null here because its status matched one of the string
                // cases.
                val successResult = getAddCustomProductSuccessResult(changeRequest!!)
                emit(successResult ?: ProductAddState.ErrorState)
            }
            else -> {
                // With a non-final status, emitting PollingState here and again in observeItems
                // after the delay produces two PollingState values per round.
                if (currentApiHitCounter == 10) {
                    logger.logDebug(TAG, "CR status check max attempts exhausted - $currentApiHitCounter")
                    setProcessingComplete()
                    emit(ProductAddState.ErrorState)
                } else {
                    logger.logDebug(TAG, "CR status - ${changeRequest?.status} [$currentApiHitCounter]")
                    emit(ProductAddState.PollingState)
                }
            }
        }
    }

    private suspend fun getAddCustomProductSuccessResult(crItem: CatalogCRItem): ProductAddState.SuccessState? {
        // Both ids are required for the follow-up requests; if either is missing the method
        // returns null without any network call.
        val crListData = listOf(crItem.listingId, crItem.unitId)
        val isDataIncompleteInCrItem = containsNull(crListData)
        logger.logDebug(TAG, "Is Cr data complete?- ${!isDataIncompleteInCrItem}")
        if (isDataIncompleteInCrItem) return null

        val listingId = crItem.listingId!!
        val unitId = crItem.unitId!!

        val sellableBatchResult = getSellableBatchInfo(listingId, unitId)
        sellableBatchResult ?: return null
        val productDetailsFinResult = updateProductDetails(sellableBatchResult, listingId)
        productDetailsFinResult ?: return null

        // The first image of the change request is used, then the first image of the original
        // inward batch, then an empty string.
        val image = crItem.images?.getOrNull(0)?.image ?: crItem.originalRequestDetails?.inwardBatch?.images?.getOrNull(0)?.image ?: ""

        // This copy fills in the blank listingId and unitId placeholders set by
        // getSellableBatchInfo. It also replaces the image chosen in updateProductDetails with the
        // one picked above.
        return productDetailsFinResult.copy(
            listingId = listingId,
            unitId = unitId,
            image = image
        )
    }

    /**
     * Makes up to five attempts about 1 second apart. A success on the second attempt means two
     * requests and about 2 seconds of waiting, because the delay also runs after the attempt that
     * succeeds.
     */
    private suspend fun getSellableBatchInfo(listingId: String, unitId: String): ProductAddState.SuccessState? {
        var sellableBatchData: ProductAddState.SuccessState? = null
        var sellableBatchDataFetchCount = 1

        var sellableBatchResponse = sellableBatchApi.getAllSellableBatches(
            CatalogGetAllSellableBatchesRequest(listingId, unitId)
        )

        while (true) {
            logger.logDebug(TAG, "Sellable batch fetch attempted")

            when (sellableBatchResponse) {
                is ApiResult.Success -> {
                    logger.logDebug(TAG, "Sellable batch fetch success")
                    // Only the first batch is used; an empty list leaves the result null, so the
                    // loop tries again.
                    val data = (sellableBatchResponse.data as List<CatalogGetAllSellableBatchesResponse>).firstOrNull()
                    // The blank and zero fields are placeholders filled by updateProductDetails
                    // and getAddCustomProductSuccessResult.
                    sellableBatchData = if (data == null) null else ProductAddState.SuccessState(
                        listingId = "",
                        unitId = "",
                        name = "",
                        mrp = data.price,
                        sp = data.sellingPrice,
                        sellableBatchId = data.sellableBatchId,
                        baseMeasurementUnit = "",
                        baseQuantity = 0.0f,
                        allowFractionalQuantity = false,
                        image = ""
                    )
                }

                else -> {}
            }
            delay(1000)
            // The attempt count is checked after the delay, so the fifth failure still waits 1
            // second before null is returned.
            if (sellableBatchDataFetchCount >= 5 || sellableBatchData != null) {
                break
            }
            sellableBatchDataFetchCount += 1
            sellableBatchResponse = sellableBatchApi.getAllSellableBatches(
                CatalogGetAllSellableBatchesRequest(listingId, unitId)
            )
        }

        return sellableBatchData
    }

    private suspend fun updateProductDetails(
        sellableBatchData: ProductAddState.SuccessState,
        listingId: String
    ): ProductAddState.SuccessState? {
        var productDetailsData: ProductAddState.SuccessState? = null
        var productDetailsFetchCount = 1

        var productDetailsResponse = productDetailsApi.getSellerProductDetails(
            request = SellerProductDetailsRequest(listingId = listingId)
        )

        while (true) {
            // When productData or its unit is null, no result is built and the loop tries again
            // until it reaches five attempts.
            val productData = productDetailsResponse.getOrNull()
            productData?.unit?.let { productDetails ->
                val isDataIncompleteInListingDetails = containsNull(
                    listOf(
                        productDetails.baseMeasurement,
                        productDetails.name,
                        productDetails.attributes?.allowFractionalQuantity
                    )
                )
                logger.logDebug(TAG, "Listing Details Fetch data complete?- ${!isDataIncompleteInListingDetails}")

                // The !! accesses below depend on this check that all three values are present.
                if (!isDataIncompleteInListingDetails) {
                    productDetailsData = sellableBatchData.copy(
                        name = productDetails.name,
                        baseQuantity = productDetails.baseMeasurement!!.value,
                        baseMeasurementUnit = productDetails.baseMeasurement!!.measurementUnit,
                        allowFractionalQuantity = productDetails.attributes?.allowFractionalQuantity!!,
                        image = productDetails.images?.getOrNull(0)?.image ?: ""
                    )
                }
            }
            delay(1000)
            if (productDetailsFetchCount >= 5 || productDetailsData != null) {
                break
            }
            productDetailsFetchCount += 1
            productDetailsResponse = productDetailsApi.getSellerProductDetails(
                request = SellerProductDetailsRequest(listingId = listingId)
            )
        }

        return productDetailsData
    }

    // True when at least one of the required values is missing.
    private fun containsNull(list: List<Any?>): Boolean {
        // An empty list gives false, which counts as complete data.
        return list.any { it == null }
    }
}
