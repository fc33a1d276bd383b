/*
 * Serializable retry flag; a missing doRetry decodes as false, while null is still accepted.
 */
package com.ixdabex.business.orderdata.kmp.model.action

import kotlinx.serialization.Serializable

@Serializable
data class RetryData(
    val doRetry: Boolean? = false
)
