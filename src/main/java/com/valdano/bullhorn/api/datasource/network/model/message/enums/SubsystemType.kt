/*
 * Maps a subsystem name to a constant by comparing the input with each constant's value, not its
 * enum name. from returns UNKNOWN for null or unmatched text.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.enums

enum class SubsystemType(var value: String) {
    P2P("P2P"),
    /**
     * The text here differs from the constant's name, so from("P2M") returns MERCHANT while
     * from("MERCHANT") returns UNKNOWN.
     */
    MERCHANT("P2M"),
    ZENCAST("ZENCAST"),
    ZENCAST_STOCKBROKING("ZENCAST_STOCKBROKING"),
    ZENCAST_BUSINESS("ZENCAST_BUSINESS"),
    CORE("CORE"),
    IDENTITY("IDENTITY"),
    APP_INSTRUCTION("APP_INSTRUCTION"),
    UNKNOWN("UNKNOWN");

    companion object {
        const val P2P_TEXT = "P2P"
        const val MERCHANT_TEXT = "P2M"
        const val ZENCAST_TEXT = "ZENCAST"
        const val ZENCAST_STOCKBROKING_TEXT = "ZENCAST_STOCKBROKING"
        const val ZENCAST_BUSINESS_TEXT = "ZENCAST_BUSINESS"
        const val CORE_TEXT = "CORE"
        const val IDENTITY_TEXT = "IDENTITY"
        const val APP_INSTRUCTION_TEXT = "APP_INSTRUCTION"
        const val UNKNOWN_TEXT = "UNKNOWN"
        /**
         * The scan follows declaration order, and because every value is distinct, at most one
         * constant can match.
         */
        fun from(value: String?): SubsystemType {
            values().forEach { subsystemType ->
                if (subsystemType.value == value) {
                    return subsystemType
                }
            }
            return UNKNOWN
        }
    }
}
