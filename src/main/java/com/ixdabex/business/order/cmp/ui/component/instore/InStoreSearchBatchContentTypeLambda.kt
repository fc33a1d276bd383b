/*
 * Adapts an item-based content-type function to the index lookup a lazy list uses; an out-of-range
 * index throws.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

internal class InStoreSearchBatchContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
