/*
 * Builds request headers from values saved in the core preference store.
 */
package com.ixdabex.pincode.core.kmm.network

import com.ixdabex.pincode.core.kmm.CorePreferenceStore

suspend fun getHeaders(
): HashMap<String, String> {
    // Each call creates a new component, so the store is looked up in Koin on every call.
    val coreKoinComponent = CoreKoinComponent()
    val corePreferenceStore = coreKoinComponent.coreLazy.value
    val headers = HashMap<String, String>()

    // Scope requests to the selected fulfillment center, if one is stored
    val currentFcId = corePreferenceStore.readValue(CorePreferenceStore.CoreConfigKeys.currentFcIdKey)
    // With no stored id the returned map is empty; otherwise the same id fills both id headers.
    if (currentFcId != null) {
        headers["X-ENDUSER-FULFILLMENT-CENTER-ID"] = currentFcId
        headers["X-AUTHORIZE-FOR-ASSET-ID"] = currentFcId
        headers["X-AUTHORIZE-FOR-ASSET-TYPE"] = "FULFILLMENT_CENTER"
    }

    return headers
}
