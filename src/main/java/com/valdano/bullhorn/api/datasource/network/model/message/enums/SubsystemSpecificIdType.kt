/*
 * Maps an id kind name to SYSTEM or USER by comparing the input with each constant's value. from
 * returns UNKNOWN for null or any text that does not match exactly.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.enums

enum class SubsystemSpecificIdType(var value: String) {
    SYSTEM("SYSTEM"),
    USER("USER"),
    UNKNOWN("UNKNOWN");

    companion object {
        private const val SYSTEM_TEXT = "SYSTEM"
        private const val USER_TEXT = "USER"
        private const val UNKNOWN_TEXT = "UNKNOWN"
        fun from(value: String?): SubsystemSpecificIdType {
            values().forEach { subsystemSpecificIdType ->
                if (subsystemSpecificIdType.value == value) {
                    return subsystemSpecificIdType
                }
            }
            return UNKNOWN
        }
    }
}
