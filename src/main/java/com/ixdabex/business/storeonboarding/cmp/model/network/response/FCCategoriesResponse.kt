/*
 * Wraps the list of FC categories together with the response's success flag.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class FCCategoriesResponse(
    val data: List<FCCategoryData>,
    val success: Boolean
)
