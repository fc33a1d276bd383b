/*
 * Defines the preference file catalog_config_cmp and the keys that CatalogChimeraConfigStore
 * writes into it. String keys hold serialised JSON sections, and boolean keys hold feature flags.
 */
package com.ixdabex.business.catalog.cmp.chimera

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

/**
 * appContext defaults to null and is passed unchanged to AbstractPreferenceDataStore along with
 * the file name.
 */
class CatalogChimeraPreferenceStore(appContext: Any? = null) :
    AbstractPreferenceDataStore("catalog_config_cmp", appContext) {

    /**
     * Saved values are looked up by these key strings, so renaming a key leaves data stored under
     * the old name unreachable.
     */
    companion object {
        val catalogCreationUomList = stringPreferencesKey("catalogCreationUOMList")
        val addProductManuallyEnabled = booleanPreferencesKey("isAddProductManuallyEnabled")
        val catalogProductDetailsPageConfig =
            stringPreferencesKey("catalogProductDetailsPageConfig")
        val auditModeEnabled = booleanPreferencesKey("isAuditModeEnabled")
        val catalogProductActionMrpNudgeConfig =
            stringPreferencesKey("catalogProductActionMrpNudgeConfig")
        val catalogCreationApiErrorMappingConfig =
            stringPreferencesKey("catalogCreationApiErrorMappingConfig")
        val catalogListingScreenConfig =
            stringPreferencesKey("catalogListingScreenConfig")
        val catalogChangeRequestConfig =
            stringPreferencesKey("catalogChangeRequestConfig")
        val productDiscountOfferInPDPEnabled =
            booleanPreferencesKey("isProductDiscountOfferInPDPEnabled")
        val productDiscountOfferInPDPConfig =
            stringPreferencesKey("productDiscountOfferInPDPConfig")
    }
}
