package com.ixdabex.business.storeonboarding.cmp.ui.component

/**
 * The days of a store's week in chip order. dayNum is the 1-based day stored with each time slot
 * (Monday is 1, as in ISO-8601).
 */
enum class DayUIItem(val dayNum: Int, val shortName: String, val fullName: String) {
    MONDAY(1, "Mon", "Monday"),
    TUESDAY(2, "Tue", "Tuesday"),
    WEDNESDAY(3, "Wed", "Wednesday"),
    THURSDAY(4, "Thu", "Thursday"),
    FRIDAY(5, "Fri", "Friday"),
    SATURDAY(6, "Sat", "Saturday"),
    SUNDAY(7, "Sun", "Sunday"),
}
