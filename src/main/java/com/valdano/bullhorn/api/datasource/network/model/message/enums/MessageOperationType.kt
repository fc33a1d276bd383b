/*
 * Maps an operation name to one of four constants, each carrying its text. from returns the
 * constant whose value matches the input exactly, and UNKNOWN for null, lower-case or unrecognised
 * text.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.enums

enum class MessageOperationType(var value: String) {
    CREATE("CREATE"),
    UPDATE("UPDATE"),
    DELETE("DELETE"),
    UNKNOWN("UNKNOWN");

    companion object {
        const val CREATE_TEXT = "CREATE"
        const val UPDATE_TEXT = "UPDATE"
        const val DELETE_TEXT = "DELETE"
        const val UNKNOWN_TEXT = "UNKNOWN"
        fun from(value: String?): MessageOperationType {
            values().forEach { messageOperationType ->
                if (messageOperationType.value == value) {
                    return messageOperationType
                }
            }
            return UNKNOWN
        }
    }
}
