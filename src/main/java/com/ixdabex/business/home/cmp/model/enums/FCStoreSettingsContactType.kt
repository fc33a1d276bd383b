package com.ixdabex.business.home.cmp.model.enums

/**
 * Kinds of store contacts; type is the value the store details carry.
 */
enum class FCStoreSettingsContactType(val type: String) {
    PHONE("PHONE")
}
