/*
 * Serializable holder for the host list that WebViewDataStore decodes from stored JSON.
 */
package com.ixdabex.business.announcements.kmp.config

import kotlinx.serialization.Serializable

@Serializable
data class WebViewConfigData(
    val whitelistedWebViewHostsList: List<String>,
)
