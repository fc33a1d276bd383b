/*
 * Serializable day with integer start and end times; all three fields are required.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Timing(val day: Int, val startTime: Int, val endTime: Int)
