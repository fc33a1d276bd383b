/*
 * Loads report options from the stored page config JSON. It falls back to the default options when
 * the decoded options are null, or when reading or decoding throws. When no config is stored, the
 * report options state is left unchanged.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductDetailsPageConfig
import kotlinx.coroutines.flow.update

internal suspend fun PDPV2ViewModel.populateReportOptionsFromChimera() {
    try {
        chimeraDataStore.readValue(CatalogChimeraPreferenceStore.catalogProductDetailsPageConfig)
            ?.also {
                json.decodeFromString<CatalogProductDetailsPageConfig>(it).reportOptions.also { config ->
                    reportOptionsState.update {
                        config ?: PDPV2ViewModel.DEFAULT_REPORT_OPTIONS
                    }
                }
            }
    } catch (e: Exception) {
        reportOptionsState.update {
            PDPV2ViewModel.DEFAULT_REPORT_OPTIONS
        }
    }
}
