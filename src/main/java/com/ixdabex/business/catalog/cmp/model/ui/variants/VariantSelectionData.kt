/*
 * Holds an identifier, its value and whether the entry is enabled.
 */
package com.ixdabex.business.catalog.cmp.model.ui.variants

data class VariantSelectionData(
    val identifier: String,
    val value: String,
    val isEnabled: Boolean,
)
