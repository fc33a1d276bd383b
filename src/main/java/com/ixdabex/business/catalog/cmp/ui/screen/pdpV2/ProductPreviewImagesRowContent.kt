/*
 * Draws one image preview card for each entry in products inside a flow row, with every card at
 * the same width. Each card's three buttons call action objects built for that entry: removal uses
 * primarySelection, keeping the original uses secondarySelection, and applying an edit uses the
 * image edit callbacks.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState

class ProductPreviewImagesRowContent(
    private val products: List<ProductDetailsFormImageState>,
    private val spacing: Float,
    private val actions: ImageEditCallbacks,
    private val primarySelection: MutableState<ProductDetailsFormImageState>,
    private val secondarySelection: MutableState<ProductDetailsFormImageState>
) {
    @Composable
    fun Content(scope: FlowRowScope) {
        // spacing is read as dp for each card's width, so 120f gives every card 120.dp.
        with(scope) {
            products.forEachIndexed { index, product ->
                val onPrimarySelect = remember(product) {
                    OrderItemSelectAction(0, product, primarySelection)
                }

                val onSecondarySelect = remember(product) {
                    PdpStateAction(0, product, secondarySelection)
                }

                // Each action is remembered per product, so a recomposition with the same entry
                // reuses it; this one is also rebuilt when actions changes.
                val onAction = remember(actions, product) {
                    PdpConditionalAction(0, actions, product)
                }

                ImagePreviewCardView(
                    imageState = product,
                    index = index,
                    width = spacing.dp,
                    onRemoveImageClicked = { onPrimarySelect() },
                    onKeepOriginalClicked = { onSecondarySelect() },
                    onApplyEditClicked = { onAction() }
                )
            }
        }
    }
}
