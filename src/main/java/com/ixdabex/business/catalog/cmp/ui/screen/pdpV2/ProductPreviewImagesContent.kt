/*
 * Shows nothing when there are no product images; otherwise puts a header button and a supporting
 * panel in AdaptiveViewWrapper, both given the same expanded state and actions, so toggling in one
 * is seen by the other.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.actions.ProductPreviewActions
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.CustomProductImage
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/** Adaptive layout content for product preview images. */
@Composable
internal fun ProductPreviewImagesContent(
    products: List<CustomProductImage>,
    actions: ProductPreviewActions,
    expanded: MutableState<Boolean>,
) {
    // An empty list renders no button either.
    if (products.isNotEmpty()) {
        AdaptiveViewWrapper(
            headerView =
                @Composable
                {
                    PreviewImagesButton(expanded, actions)
                },
            supportingContentView =
                @Composable
                {
                    PreviewImagesPanel(expanded, actions)
                },
            null,
        )
    }
}
