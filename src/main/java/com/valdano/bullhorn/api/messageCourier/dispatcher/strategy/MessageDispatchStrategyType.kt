/*
 * Names the message dispatch strategies, each carrying a string value equal to its constant name,
 * and maps such strings back to a constant.
 */
package com.valdano.bullhorn.api.messageCourier.dispatcher.strategy

enum class MessageDispatchStrategyType(val value: String) {
    ON_DEMAND(value = "ON_DEMAND"),
    SIZE_BASE(value = "SIZE_BASE"),
    UNKNOWN(value = "UNKNOWN");
    companion object {
        /**
         * The match is exact and case-sensitive, so "size_base" or any string not listed yields
         * UNKNOWN.
         */
        fun from(value: String) : MessageDispatchStrategyType{
            MessageDispatchStrategyType.values().forEach {
                if(it.value == value) {
                    return it
                }
            }

            return UNKNOWN
        }
    }
}
