/*
 * Holds the nine string fields of a device-info update in a kotlinx @Serializable class;
 * fromRequest builds one by copying each field, by name, from a DeviceInfoUpdateRequest.
 */
package com.ixdabex.business.crm.model

import com.valdano.crm.core.datasource.network.request.DeviceInfoUpdateRequest
import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceInfoUpdateRequestInternal(
    val appName: String,
    val appVersion: String,
    val appVersionCode: String,
    val brand: String,
    val cloudMessagingId: String,
    val deviceId: String,
    val model: String,
    val osName: String,
    val osVersion: String
) {
    companion object {
        /**
         * Copies all nine values one to one, with no checks or conversion. A property added to
         * DeviceInfoUpdateRequest is dropped unless it is mapped here.
         */
        fun fromRequest(request: DeviceInfoUpdateRequest): DeviceInfoUpdateRequestInternal{
            return DeviceInfoUpdateRequestInternal(
                appName = request.appName,
                appVersion = request.appVersion,
                appVersionCode = request.appVersionCode,
                brand = request.brand,
                cloudMessagingId = request.cloudMessagingId,
                deviceId = request.deviceId,
                model = request.model,
                osName = request.osName,
                osVersion = request.osVersion,
            )
        }
    }
}
