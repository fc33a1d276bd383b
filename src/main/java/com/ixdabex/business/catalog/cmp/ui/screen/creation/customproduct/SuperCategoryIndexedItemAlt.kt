package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

/**
 * Resolves the content type of the super category item at a given index
 * in the list whose items are followed by spacing.
 */
class SuperCategoryIndexedItemAlt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? { override fun invoke(index: Int): Any? = contentType(items[index]) }
