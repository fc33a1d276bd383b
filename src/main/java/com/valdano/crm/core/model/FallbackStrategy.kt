package com.valdano.crm.core.model

/**
 * fromValue maps a stored name to its constant; null or unknown text gives NONE.
 */
enum class FallbackStrategy {
    NONE, FULL, CONSTRAINT, TEMPLATE;

    companion object {
        fun fromValue(value: String?): FallbackStrategy = entries.firstOrNull { it.name == value } ?: NONE
    }
}
