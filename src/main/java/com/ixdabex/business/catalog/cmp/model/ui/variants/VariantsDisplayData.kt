/*
 * Holds all variant types with their count; isValidCombination defaults to true when not given.
 */
package com.ixdabex.business.catalog.cmp.model.ui.variants

data class VariantsDisplayData(
    val totalVariants: Int,
    val variants: List<VariantTypeDisplayData>,
    val anchorAttributeId: String?,
    val isValidCombination: Boolean = true
)
