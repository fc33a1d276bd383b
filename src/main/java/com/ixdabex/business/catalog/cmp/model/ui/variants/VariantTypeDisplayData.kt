/*
 * Holds one variant type's title, selected index and value entries; subTitle is optional.
 */
package com.ixdabex.business.catalog.cmp.model.ui.variants

data class VariantTypeDisplayData(
    val id: String,
    val title: String,
    val selectedIndex: Int,
    val subTitle: String? = null,
    val variantTypes: List<VariantValueDisplayData>
)
