/*
 * Holds one Gson-mapped call-to-action button, with equality, hashing and text form based on its
 * text, navigation action and optional redirection.
 */
package com.ixdabex.business.crm.model

import com.google.gson.annotations.SerializedName

class CallToAction(
    @SerializedName("text")
    val text: String,
    @SerializedName("action_nav")
    val actionNav: String,
    @SerializedName("redirection_data")
    val redirection: Redirection?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallToAction) return false

        if (text != other.text) return false
        if (actionNav != other.actionNav) return false
        // This compares through Redirection's own equals method.
        if (redirection != other.redirection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + actionNav.hashCode()
        // A null redirection adds 0, so the hash becomes
        // 31*(31*text.hashCode()+actionNav.hashCode()).
        result = 31 * result + (redirection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CallToAction(text=$text, actionNav=$actionNav, redirection=$redirection)"
    }


}
