/*
 * States of a product search. A hit yields either a list of products or one found product.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

sealed class InStoreSearchState {
    data object SearchInitial : InStoreSearchState() {
        override fun toString(): String = "Initial"
    }
    data object SearchLoading : InStoreSearchState() {
        override fun toString(): String = "Loading"
    }
    /**
     * Plain classes compare by identity, so a new instance with the same items is never equal to
     * the old one.
     */
    class SearchResultList(val items: List<InStoreSearchedProductDisplayData>) : InStoreSearchState()
    class ProductFound(val productData: InStoreSearchedProductDisplayData) : InStoreSearchState()
    data object SearchEmpty : InStoreSearchState() {
        override fun toString(): String = "Empty"
    }
}
