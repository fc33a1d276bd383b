/*
 * Carries what a list needs to show one catalog request item: display text, price, codes and the
 * network request objects it came from.
 */
package com.ixdabex.business.catalog.cmp.model.ui.item

import androidx.compose.runtime.Stable
import com.ixdabex.business.catalog.cmp.model.network.OriginalRequestDetails
import com.ixdabex.business.catalog.cmp.model.network.ShoppingCatalogRequest
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogItemPrice

@Stable
data class CatalogCRItemRenderData(
    val name: String,
    val requestType: List<String>,
    val displayMeasurement: String?,
    val workflowExecutionId: String,
    val status: String?,
    val imageUrl: String?,
    val hasGlobalInfo: Boolean,
    val createdAt: String,
    val createdAtTimestamp: Long?,
    val createdBy: String?,
    val price: CatalogItemPrice?,
    val categoryIds: List<String>?,
    val errorCodes: List<String>?,
    val maxQuantity: Int?,
    val productStatus: String?,
    val originalRequestDetails: OriginalRequestDetails?,
    val shoppingCatalogRequest: ShoppingCatalogRequest?

)
