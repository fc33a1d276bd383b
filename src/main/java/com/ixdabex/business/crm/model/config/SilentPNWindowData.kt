/*
 * Holds two Long offsets for the silent PN window and is serializable through
 * kotlinx.serialization.
 */
package com.ixdabex.business.crm.model.config

import kotlinx.serialization.Serializable

@Serializable
internal data class SilentPNWindowData(
    val startOfDayOffset: Long,
    val endOfDayOffset: Long,
)
