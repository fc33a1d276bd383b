/*
 * Renders the uploaded-image card of an order's details inside a lazy list item. Image clicks go
 * to an OrderItemCallback of type 0. The class holds the order data, upload state and callbacks,
 * and invoke composes the card from them on each recomposition.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.OrderDetailsUploadedImageCard

class CompactOrderDetailsContent(
    private val orderDetails: OrderDetailsViewData,
    private val uiState: AllUploadingImages,
    private val actions: OrderDetailsActions,
    private val onSelectionChange: (Boolean, Int) -> Unit,
    private val onRetry: () -> Unit,
    private val isEnabled: Boolean
) {
    
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        val responsiveModifier = Modifier.Companion.padding(top = Dimens2.sectionSpacing)
        val images = orderDetails.uploadedImages
        // Keyed on actions and onSelectionChange, so the callback is rebuilt only when either
        // changes. Type 0 selects the callback's image branch, which casts its argument to Int, so
        // the card must pass an image index or the cast throws.
        val onImageLoaded = remember(actions, onSelectionChange) {
            OrderItemCallback(0, actions, onSelectionChange)
        }
        OrderDetailsUploadedImageCard(
            modifier = responsiveModifier,
            uploadingImages = uiState,
            uploadedImages = images,
            onImageClicked = onImageLoaded,
            onRetryUpload = onRetry,
            showProgress = isEnabled
        )
    }
    }
