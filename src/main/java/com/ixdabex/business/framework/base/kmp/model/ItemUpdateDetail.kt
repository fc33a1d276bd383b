/*
 * Serializable pair of required unit and listing identifier strings.
 */
package com.ixdabex.business.framework.base.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemUpdateDetail(
    val unitId: String,
    val listingId: String
)
