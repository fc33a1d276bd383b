/*
 * Turns an order's details view into packing action data by collecting the items whose quantity
 * changed and the uploaded images to attach. While it collects changed quantities, it also sends
 * items set to zero to the catalog as out of stock. That catalog update runs in a background
 * coroutine, so convertOrder returns without waiting for the PATCH request. updateCatalog wraps
 * the request in safeApiCall and maps the reply into an ApiResult.
 */
package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.cmp.models.ImageState
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.framework.base.kmp.model.ItemUpdateResponse
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.orderdata.kmp.model.action.packing.PackedActionData
import com.ixdabex.business.orderdata.kmp.model.network.request.FulfilmentUpdateImage
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import kotlinx.coroutines.launch

class ModifyOrderUtil(val taskManager: TaskManager, val httpClient: HttpClient) {
    /**
     * Maps product id to new quantity only for items whose modified quantity differs from the
     * original. For example, original 3 and modified 3 is left out, while original 3 and modified
     * 0 maps to 0.
     */
    fun collectChangedQuantities(itemList: List<ProductViewData>): HashMap<String, Int> {
        val modifiedQuantities = HashMap<String, Int>()
        val outOfStockProducts = mutableListOf<Pair<String, String>>()

        itemList.forEach {
            val quantity = it.modifiedOrderQuantity
            val product = it.baseProductData
            if (quantity != it.originalOrderQuantity) {
                modifiedQuantities[product.id] = quantity
            }
            // A zero-quantity item missing either unitId or listingId still appears in the
            // returned map but is not marked out of stock.
            if (it.modifiedOrderQuantity == 0
                && !product.unitId.isNullOrBlank()
                && !product.listingId.isNullOrBlank()
            ) {
                outOfStockProducts.add(product.unitId to product.listingId)
            }
        }

        // Items reduced to zero are marked out of stock in the catalog in the background
        if (outOfStockProducts.isNotEmpty()) {
            // The launch is not awaited, so the returned map says nothing about whether the
            // catalog update succeeded, and that result is discarded.
            taskManager.defaultScope().launch {
                if (outOfStockProducts.isEmpty()) return@launch
                val requests: List<UpdateProductRequestItem> =
                    UpdateProductRequestCreator.makeMultipleOOSItemsRequest(outOfStockProducts)
                updateCatalog(requests)
            }
        }
        return modifiedQuantities
    }

    fun convertOrder(
        orderViewData: OrderDetailsViewData,
        images: List<ImageDetails>
    ): PackedActionData {
        // An empty image list yields null rather than an empty list, while a non-empty list with
        // no uploaded images yields an empty list.
        val imagesCdnUrls = if (images.isNullOrEmpty()) {
            null
        } else {
            // Only UPLOADED images with a CDN URL pass this filter, which is what lets the
            // non-null assertion below hold.
            images.filter { it.imageState == ImageState.UPLOADED && it.publicCDNUrl != null }
                .map {
                    FulfilmentUpdateImage(
                        url = it.publicCDNUrl!!
                    )
                }
        }
        // This call also starts the background out-of-stock update for zero-quantity items.
        val modifiedContent = collectChangedQuantities(orderViewData.itemList)

        return PackedActionData(
            id = orderViewData.orderId,
            orderVersion = orderViewData.orderVersion,
            fulfilmentId = orderViewData.fulfilmentId,
            modifiedOrderMap = modifiedContent,
            images = imagesCdnUrls
        )
    }

    suspend fun updateCatalog(updateItems: List<UpdateProductRequestItem>): ApiResult<ItemUpdateResponse, Nothing> {
        val response = safeApiCall<ItemUpdateResponse>(null) {
            val requestHeaders = getHeaders()
            httpClient.patch("apis/ark/v1/shopping/product") {
                headers {
                    requestHeaders.forEach { (key, value) ->
                        append(key, value)
                    }
                }

                // All items go in a single PATCH body.
                setBody(updateItems)
            }.body()
        }
        // Success requires a non-null response whose success flag is true. A null response or a
        // false flag both give Error(null), so no failure detail reaches the caller.
        return if (response?.success == true) {
            ApiResult.Success(response)
        } else {
            ApiResult.Error(null)
        }
    }
}
