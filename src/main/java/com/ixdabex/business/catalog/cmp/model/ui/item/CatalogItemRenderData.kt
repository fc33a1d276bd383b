/*
 * Holds everything needed to show one catalog item as a serializable, Compose-stable immutable
 * value. Only seven properties lack defaults; the rest are optional details that fall back to
 * null, zero, false or fixed enum values. The companion builds a blank instance from those seven.
 */
package com.ixdabex.business.catalog.cmp.model.ui.item

import androidx.compose.runtime.Stable
import com.ixdabex.business.catalog.cmp.model.network.pdp.Identifier
import com.ixdabex.business.catalog.cmp.model.network.type.ComputedListingType
import com.ixdabex.business.catalog.cmp.model.network.type.ComputedUnitSubType
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogHsnData
import kotlinx.serialization.Serializable

/**
 * When decoded with kotlinx.serialization, properties that have defaults may be absent from the
 * input, while id, unitId, name, sellingPrice, mrp, updatedAt and isInSellerCatalog must be
 * present.
 */
@Serializable
@Stable
data class CatalogItemRenderData(
    val id: String,
    val unitId: String,
    val name: String,
    val sellingPrice: Int,
    val mrp: Int,
    val globalMrp: Int = -1,
    val updatedAt: String,
    val isInSellerCatalog: Boolean,
    val variantsCount: Int = 0,
    val sellableBatchCount: Int = 0,
    val isOutOfStock: Boolean = false,
    val isInactive: Boolean = false,
    val listingId: String? = null,
    val images: List<String>? = null,
    val largeImages: List<String>? = null,
    val categoryId: String? = null,
    val subCategoryId: String? = null,
    val description: String? = null,
    val material: String? = null,
    val colorInfo: String? = null,
    val brandName: String? = null,
    val maxOrderQuantity: Int? = null,
    val productType: String? = null,
    val displayMeasurement: String? = null,
    val suggestedSellingPrice: Int? = null,
    val discountedSellingPrice: Int? = null,
    val sellerCode: String? = null,
    val isPrescriptionRequired: Boolean = false,
    val displayDrugComposition: String? = null,
    val drugBrandMarketer: String? = null,
    val taxDetails: CatalogHsnData? = null,
    val allowFractionalQuantity: Boolean = true,
    val computedListingType: ComputedListingType = ComputedListingType.ONLINE,
    val computedUnitSubType: ComputedUnitSubType = ComputedUnitSubType.ENRICHED,
    val identifiers: List<Identifier>? = null,
    val additionalIdentifiers: List<Identifier>? = null
) {
    companion object {
        fun createEmpty(): CatalogItemRenderData {
            // The five positional arguments fill id, unitId, name, sellingPrice and mrp.
            // Everything else keeps its constructor default, so the result still has globalMrp -1,
            // allowFractionalQuantity true and computedListingType ONLINE.
            return CatalogItemRenderData(
                "", "", "", 0, 0,
                updatedAt = "",
                isInSellerCatalog = false
            )
        }
    }
}
