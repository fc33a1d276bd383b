package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

// Default content type: every item gets null
object SecondaryCategoryItemsDefaultContentType : (Any?) -> Nothing? {
    /**
     * Ignores the item and always returns null, so every item shares one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
