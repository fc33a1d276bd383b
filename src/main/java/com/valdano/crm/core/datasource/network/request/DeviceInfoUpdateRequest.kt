/*
 * Gson request body carrying device, operating-system, app build and cloud-messaging identifiers
 * as non-null strings, each serialized under a JSON key equal to its property name.
 */
package com.valdano.crm.core.datasource.network.request

import com.google.gson.annotations.SerializedName

data class DeviceInfoUpdateRequest(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("osName") val osName: String,
    @SerializedName("osVersion") val osVersion: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("model") val model: String,
    @SerializedName("appName") val appName: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("appVersionCode") val appVersionCode: String,
    @SerializedName("cloudMessagingId") val cloudMessagingId: String
)
