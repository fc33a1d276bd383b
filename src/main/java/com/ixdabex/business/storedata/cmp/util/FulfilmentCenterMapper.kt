/*
 * Reads fulfilment-centre details and answers three yes-or-no questions about them, each
 * tolerating missing attributes.
 */
package com.ixdabex.business.storedata.cmp.util

import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetails

object FulfilmentCenterMapper {
val INTEGRATION_MODES = listOf("POS", "SFTP", "API_INTEGRATION")

fun isFulfilmentCentreEnabled(details: FulfilmentCenterDetails): Boolean {
    val status = details.attributes?.orderAcceptanceStatus?.status
    // Only the exact status "DISABLED" turns a centre off; a null status or missing attributes
    // count as enabled.
    return status != "DISABLED"
}

fun isPincodeCatalogManagementEnabled(details: FulfilmentCenterDetails): Boolean {
    return details.attributes?.pincodeCatalogManagement ?: false
}

fun hasSupportedIntegrationMode(details: FulfilmentCenterDetails): Boolean {
    val modes = details.attributes?.modeOfIntegration
    // A null or empty mode list gives false; otherwise any one of POS, SFTP or API_INTEGRATION
    // gives true.
    if (modes.isNullOrEmpty()) {
        return false
    }
    return modes.contains("SFTP") || modes.contains("POS") || modes.contains("API_INTEGRATION")
}
}
