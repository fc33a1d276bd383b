/*
 * Reads the web view config as a JSON string from the "webView" preference store and decodes it
 * into WebViewConfigData, returning null when nothing is stored under the key.
 */
package com.ixdabex.business.announcements.kmp.config

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore
import kotlinx.serialization.json.Json

class WebViewDataStore(
    val json: Json,
    context: Any
) : AbstractPreferenceDataStore("webView", context) {

    suspend fun getWebViewData(): WebViewConfigData? = readValue(webViewConfigKey)?.let {
        json.decodeFromString(WebViewConfigData.serializer(), it)
    }

    companion object {
        val webViewConfigKey = stringPreferencesKey("webViewConfig")
    }
}
