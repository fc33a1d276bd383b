/*
 * Loads stock-edit reasons from the product-details-page config and stores them as radio options
 * in a successful UI state's stock alteration data; a parse failure or a null or empty list yields
 * the built-in defaults.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductDetailsPageConfig
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState

internal suspend fun PDPV2ViewModel.getStockEditReason() {
    val configString = chimeraDataStore.readValue(
        CatalogChimeraPreferenceStore.catalogProductDetailsPageConfig
    )
    // A missing config string leaves the UI state untouched.
    configString?.let { configStr ->
        // Falls back to the default reasons when the config cannot be parsed
        val stockEditReason = try {
            json.decodeFromString(CatalogProductDetailsPageConfig.serializer(), configStr).stockAlterationReason
        } catch (e: Exception) {
            PDPV2ViewModel.stockEditReasons
        }

        val resolvedDefinitions = if (stockEditReason.isNullOrEmpty()) {
            PDPV2ViewModel.stockEditReasons.map {
                // Each reason string is passed as both the second and third option arguments.
                CatalogRadioOption("", it, it)
            }
        } else {
            stockEditReason.map {
                CatalogRadioOption("", it, it)
            }
        }

        val currentState = _uiState.value
        // Only a Success state holding stock alteration data changes; otherwise the reasons are
        // dropped.
        if (currentState is PDPV2UiState.Success) {
            _uiState.value = currentState.copy(
                catalogStockAlterationData = currentState.catalogStockAlterationData?.copy(stockEditReason = resolvedDefinitions)
            )
        }
    }
}
