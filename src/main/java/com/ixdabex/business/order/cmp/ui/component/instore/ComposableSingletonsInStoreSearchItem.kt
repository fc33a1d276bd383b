/*
 * Holds the shared search hint and shimmer composables as fixed instances.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

internal object ComposableSingletonsInStoreSearchItem {
    val searchItemLambda1 = InStoreSearchHintContent
    val searchItemLambda2 = InStoreSearchShimmerContent
}
