package com.ixdabex.business.catalog.cmp.model.network.type

enum class ComputedUnitSubType {
    ENRICHED, UNENRICHED;

    companion object {
        /** A missing or unknown value counts as ENRICHED, the render data's default. */
        fun fromValue(value: String?): ComputedUnitSubType = entries.firstOrNull { it.name == value } ?: ENRICHED
    }
}
