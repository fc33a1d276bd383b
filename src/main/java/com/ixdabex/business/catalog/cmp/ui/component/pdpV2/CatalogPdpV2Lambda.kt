/*
 * Packs two different callbacks into one Function1 object, choosing the body by kind, with target
 * and argument holding the captured values that each branch casts to the types it needs. A caller
 * must pair kind with matching target, argument and parameter types, or invoke fails with a
 * ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.order.cmp.actions.instore.InStoreRefundDialogActions
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState

/**
 * Lambda body chosen by [kind]: 0 fills the image carousel's LazyRow, any other value forwards
 * the selected item id to the in-store actions.
 */
class CatalogPdpV2Lambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val success = target as PDPV2UiState.Success
                val images = success.productDetails.images
                // Adds one entry per image, keyed by position because key is null, and hands the
                // same MutableState from argument to every item built by catalogImageCarouselItem.
                scope.items(
                    count = images.size,
                    key = null,
                    contentType = { null },
                    itemContent =
                        catalogImageCarouselItem(
                            images = images,
                            success = success,
                            expandedImageSlot = argument as MutableState<Int?>,
                        ),
                )
            }
            else -> {
                val itemId = p1 as String
                val state = argument as InStoreReturnState.ItemSelection
                (target as InStoreRefundDialogActions).onItemSelectionNextClick(itemId, state)
            }
        }
    }
}
