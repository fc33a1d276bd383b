/*
 * Holds optional attributes of a service provider item, read from serialized data via
 * kotlinx.serialization.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode without error and readers must null-check
 * each value.
 */
@Serializable
data class AttributesInServiceProviderItem(
    val variantsCount: Int? = null,
    val suggestedSellingPrice: Int? = null,
    val isPrescriptionRequired: Boolean? = null,
    val displayDrugComposition: String? = null,
    val drugBrandMarketer: String? = null,
    val allowFractionalQuantity: Boolean? = null,
    val material: String? = null,
    val colorInfo: String? = null,
    val computedListingType: String? = null,
    val computedUnitSubType: String? = null
)
