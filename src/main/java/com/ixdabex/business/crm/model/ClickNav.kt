/*
 * Describes a Gson-mapped click navigation made of an optional key, parameters and call-to-action
 * list, compared and hashed by value.
 */
package com.ixdabex.business.crm.model

import com.google.gson.annotations.SerializedName

class ClickNav(
    @SerializedName("key") val key: String?,
    @SerializedName("params") val params: NavParam?,
    @SerializedName("callToAction") val callToAction: List<CallToAction>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickNav) return false

        if (key != other.key) return false
        if (params != other.params) return false
        // List equality compares elements in order using CallToAction.equals.
        if (callToAction != other.callToAction) return false

        return true
    }

    override fun hashCode(): Int {
        // A null key starts the hash at 0, and a null params or list adds 0 in the steps below.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + (callToAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClickNav(key=$key, params=$params, callToAction=$callToAction)"
    }


}
