/*
 * Serializable pair of a resource type string and horizontal list data, under fixed JSON names.
 */
package com.ixdabex.business.catalog.cmp.model.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HorizontalListWidgetResolvedData(
    @SerialName("resourceType")
    val resourceType: String,
    @SerialName("data")
    val data: HorizontalListData
)
