package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

// Content type of the item at the given index
class SecondarySubCategoryItemsWrapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Index must be below items.size, or items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? =
            contentType(items[index])
}
