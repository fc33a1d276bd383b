/*
 * Serializable request payload that holds a single image url string and does not extend Action.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentUpdateImage (
    val url: String
)
