/*
 * Serializable map of string keys to OrderStateHistory entries, which decodes as empty when the
 * field is absent.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class StatusHistory(
    val stateHistoryTracker: Map<String, OrderStateHistory> = emptyMap(),
)
