package com.ixdabex.business.network.model

/**
 * The kind of connection the device is on; [value] is the name reported to analytics.
 */
enum class NetworkType(val value: String) {
    MOBILE_DATA("MOBILE_DATA"),
    WIFI("WIFI"),
    NO_NETWORK("NO_NETWORK"),
}
