/*
 * Store hours are a list of slot strings, closed, or open all day.
 */
package com.ixdabex.business.home.cmp.model.enums

sealed class StoreHours {
    data class Slot(val slots: List<String>) : StoreHours()

    data object Closed : StoreHours()

    data object Open24Hrs : StoreHours()
}
