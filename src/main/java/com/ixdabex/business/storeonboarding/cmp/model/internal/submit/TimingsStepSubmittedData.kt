/*
 * Holds the timings step's submitted day slot timings and open-24-hours toggle state for kotlinx
 * serialization.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.submit

import kotlinx.serialization.Serializable

@Serializable
data class TimingsStepSubmittedData(
    val serviceProviderTiming: List<DaySlotTime>,
    val open24hToggleState: Boolean,
)
