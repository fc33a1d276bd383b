package com.ixdabex.business.catalog.cmp.model.ui

import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponse
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class holds the data to be shown on PDP ui.
 * [catalogItemRenderData] - General item details.
 * [productDetailsResponse] - Details of the product.
 * [skipVariantInfo] - Boolean indicating that the variant info should be skipped for the product.
 * [ean] - Optional [ean] of the product.
 * */
@Serializable
@SerialName("PRODUCT_DATA")
data class ProductData(
    val catalogItemRenderData: CatalogItemRenderData,
    val productDetailsResponse: ProductDetailsResponse,
    val skipVariantInfo: Boolean = false,
    val ean: String? = null,
) : PDPBottomSheetContextData()
