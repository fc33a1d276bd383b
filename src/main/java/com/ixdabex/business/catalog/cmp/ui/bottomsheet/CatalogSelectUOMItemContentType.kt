package com.ixdabex.business.catalog.cmp.ui.bottomsheet

/**
 * Content-type provider for the UOM list. Every item gets the same null type.
 */
public class CatalogSelectUOMItemContentType(
    private val items: List<*>,
) : (Int) -> (Any?) {
    override fun invoke(index: Int): Nothing? {
        // Items carry no content type; the lookup still checks the index.
        items[index]
        return null
    }
}
