package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

/**
 * Chimera Configuration class to read and parse Chimera Config
 *
 * @constructor Create empty Chimera config
 * @property [isAuditModeEnabled] - Config for showing the Audit flow
 * @property [catalogCreationUOMList] - Config for the list of UOM
 * @property [catalogProductDetailsPageConfig] - Config for the product details page
 */
@Serializable
data class CatalogChimeraConfig(
    val catalogCreationUOMList: CatalogCreationUOMList? = null,
    val catalogProductDetailsPageConfig: CatalogProductDetailsPageConfig? = null,
    val isAddProductManuallyEnabled: Boolean? = null,
    val isAuditModeEnabled: Boolean? = null,
    val catalogProductActionMrpNudgeConfig: CatalogProductActionMrpNudgeConfig? = null,
    val catalogCreationApiErrorMappingConfig: Map<String, CatalogCreationApiErrorMappingValue>? = null,
    val catalogListingScreenConfig: CatalogListingScreenConfig? = null,
    val catalogChangeRequestConfig: CatalogChangeRequestsConfig? = null,
    val isProductDiscountOfferInPDPEnabled: Boolean? = null,
    val productDiscountOfferInPDPConfig: ProductDiscountOfferInPDPConfig? = null
)
