/*
 * Maps tenant type strings onto enum constants.
 */
package com.valdano.crm.api.local.model

enum class TenantType(val type: String) {
    CHAT("CHAT"),
    BUILD_EXPIRY("BUILD_EXPIRY"),
    REWARD("REWARD"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Exact, case-sensitive match, so a null or lowercase "chat" yields UNKNOWN.
         */
        fun fromType(type: String?) = values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
