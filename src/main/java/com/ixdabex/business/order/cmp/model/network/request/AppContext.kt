/*
 * Request wrapper that nests the AppContextData fields under a data key when serialized.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class AppContext(
    val data: AppContextData
)
