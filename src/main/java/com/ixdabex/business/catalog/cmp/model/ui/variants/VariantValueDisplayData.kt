/*
 * Holds one variant value's label, selection and enabled flags, and a nullable tag.
 */
package com.ixdabex.business.catalog.cmp.model.ui.variants

data class VariantValueDisplayData(
    val id: String,
    val displayName: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val tag: VariantValueDisplayDataTag?
)
