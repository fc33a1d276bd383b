/*
 * Gives a non-suspending timestamp getter and a suspending device-info update. The update returns
 * its body text, HTTP code and success flag as one NetworkResponse value.
 */
package com.valdano.crm.contract

import com.valdano.crm.core.datasource.network.request.DeviceInfoUpdateRequest

interface NetworkApi {

    fun getTimestamp(): Long

    /**
     * Callers must handle isSuccess false.
     */
    suspend fun updateDeviceInfo(
        url: String,
        request: DeviceInfoUpdateRequest?,
        isSdkInit: Boolean
    ): NetworkResponse

    /**
     * Holds raw body text, status code and success flag. Equality compares all three, so the same
     * code with a different body does not match.
     */
    class NetworkResponse(
        @JvmField val response: String?,
        @JvmField val httpCode: Int,
        @JvmField val isSuccess: Boolean
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkResponse) return false
            if (this.isSuccess != other.isSuccess) return false
            if (response != other.response) return false
            return this.httpCode == other.httpCode
        }

        override fun hashCode(): Int {
            // Example: isSuccess true, response null and httpCode 200 give 31 * (31 * 1 + 0) + 200
            // = 1161.
            return 31 * (31 * (if (isSuccess) 1 else 0) + (response?.hashCode() ?: 0)) + httpCode
        }

        override fun toString(): String {
            return "NetworkResponse(isSuccess=$isSuccess, response=$response, httpCode=$httpCode)"
        }
    }
}
