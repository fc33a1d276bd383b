/*
 * Describes one FC category entry: its id plus the name shown to users.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class FCCategoryData(
    val id: String,
    val displayName: String
)
