package com.ixdabex.business.catalog.cmp.model.network.type

enum class ComputedListingType {
    ONLINE, OFFLINE;

    companion object {
        /** A missing or unknown value counts as ONLINE, the render data's default. */
        fun fromValue(value: String?): ComputedListingType = entries.firstOrNull { it.name == value } ?: ONLINE
    }
}
