package com.ixdabex.business.analytics.kmp.contract

/**
 * Device details attached to every stored event as static attributes.
 */
interface AnalyticsContextProvider {
    val deviceModel: String
    val osVersion: String
    val deviceLanguage: String
    suspend fun deviceId(): String
    val currentNetwork: String
    val mobileDataType: String
    val osName: String
    val latitude: String
    val clientProcessId: String?
    val deviceResolution: String
    val longitude: String
    val deviceManufacturer: String
}
