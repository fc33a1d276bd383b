/*
 * Serializable pair of context and callback strings; both keys are required when decoding.
 */
package com.ixdabex.business.web.models

import kotlinx.serialization.Serializable

@Serializable
data class BridgeCallbackModel(
    private var context: String,
    private val callback: String,
)
