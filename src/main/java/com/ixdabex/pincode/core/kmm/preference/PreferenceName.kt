package com.ixdabex.pincode.core.kmm.preference

/**
 * File names of the core preference stores.
 */
enum class PreferenceName(val value: String) {
    CORE_CONFIG("core_config_cmp"),
    APP_LEVEL_STORE("app_level_store_cmp")
}
