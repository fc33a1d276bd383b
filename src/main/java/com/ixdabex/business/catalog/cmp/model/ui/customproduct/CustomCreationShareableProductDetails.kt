/*
 * Groups the product codes, basic info, price and taxes, and stock details data with product and
 * stock images, a sub-category id and the cr status fields into one serializable value.
 */
package com.ixdabex.business.catalog.cmp.model.ui.customproduct

import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogProductCodesCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import kotlinx.serialization.Serializable

/**
 * The four card data fields have no defaults, so decoding fails if any is missing. The other
 * fields may be left out of the input: the image lists then become empty and the sub-category and
 * cr fields null. Each nested type needs its own serializer.
 */
@Serializable
data class CustomCreationShareableProductDetails(
    val productCodesCardData: CatalogProductCodesCardData,
    val basicInfoCardData: CatalogBasicInfoCardData,
    val priceAndTaxesData: CatalogPriceAndTaxesData,
    val stockDetailsData: CatalogStockDetailsData,
    val productImages: List<ProductDetailsFormImageStateShareable> = emptyList(),
    val stockImages: List<ProductDetailsFormImageStateShareable> = emptyList(),
    val subCategoryId: String? = null,
    val crStatus: String? = null,
    val crErrorList: List<String>? = null,
    val crStatusToMessageMap: Map<String, StatusToMessageMapMeta>? = null,
    val crStatusTagMeta: Map<String, StatusTagMeta>? = null
)
