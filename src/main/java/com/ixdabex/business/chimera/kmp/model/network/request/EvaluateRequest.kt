package com.ixdabex.business.chimera.kmp.model.network.request

import kotlinx.serialization.Serializable

/**
 * [crisp] optional cohort values for the key
 * [version] version of the key's value
 * [key] the key which we want to evaluate
 */
@Serializable
data class EvaluateRequest(
    val crisp: String? = null,
    val version: Long,
    val key: String,
)
