/*
 * Returns null as the content type for any item.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

internal object InStoreSearchBatchNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
