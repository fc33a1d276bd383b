/*
 * Combines per-day slot items, which may be null, with the open24h toggle state.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings

data class StoreTimingsRenderData(
    val timingsDaySlotItems: List<TimingsDaySlotItem>?,
    val open24hToggleState: Boolean,
)
