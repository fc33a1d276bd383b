package com.ixdabex.business.network.contract

/**
 * This data class contains all the information required to configure the network client
 */
data class NetworkClientConfiguration(
    val host: String,
    val phonePeHost: String,
    val appId: String,
    val authBarerPrefix: String = "O-Bearer",
    val sourcePlatform: String = "Android",
    val sourceType: String = "SHOPPING_BUSINESS_APP",
    val sourceVersion: String,
    val sourceLocale: String,
    val clientId: String,
    val merchantId: String = "YOUR_MERCHANT_ID",
    val checkmateClientId: String = "ANDROID",
    val checkmateVersion: String,
)
