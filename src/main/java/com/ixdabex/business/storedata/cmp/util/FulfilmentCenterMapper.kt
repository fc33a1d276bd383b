package com.ixdabex.business.storedata.cmp.util

import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetails

val INTEGRATION_MODES = listOf("POS", "SFTP", "API_INTEGRATION")

fun FulfilmentCenterDetails.isOrderAcceptanceEnabled(): Boolean {
    val status = attributes?.orderAcceptanceStatus?.status
    // Only an explicit "DISABLED" status turns acceptance off. A null attributes or status counts
    // as enabled.
    return status != "DISABLED"
}

fun FulfilmentCenterDetails.isPincodeCatalogManagementEnabled(): Boolean {
    return attributes?.pincodeCatalogManagement ?: false
}

fun FulfilmentCenterDetails.hasSupportedIntegrationMode(): Boolean {
    val modes = attributes?.modeOfIntegration
    // Null or empty modes mean no supported integration.
    if (modes.isNullOrEmpty()) {
        return false
    }
    return modes.contains("SFTP") || modes.contains("POS") || modes.contains("API_INTEGRATION")
}
