/*
 * Wires the order details callbacks into NonCompactOrderDetailsSuccessScreen and passes the screen
 * flags, padding, image and upload state through. Each callback is wrapped in remember, so it is
 * rebuilt only when its keys change and otherwise keeps the values it captured.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.ImageBitmap
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.CatalogStateAction
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages

@Composable
internal fun OrderDetailsFooterContent(
    orderDetails: OrderDetailsViewData,
    actions: OrderDetailsActions,
    isEditable: Boolean,
    showFooter: Boolean,
    isReadOnly: Boolean,
    isLoading: Boolean,
    navController: NavController,
    padding: PaddingValues,
    theme: ImageBitmap,
    selectedItem: MutableState<ProductViewData?>,
    showSheet: MutableState<Boolean>,
    uploadingImages: AllUploadingImages,
) {

    // With no keys, this keeps the first selectedItem and showSheet holders it sees; a tap ignores
    // the Boolean, stores the product, then opens the sheet.
    val productSelected = remember {
        { item: ProductViewData, _: Boolean ->
            selectedItem.value = item
            showSheet.value = true
        }
    }
    // Rebuilt when the controller or the order changes, so navigation uses the current order.
    val onSeeMore = remember(navController, orderDetails) {
        NavigateToOrderDetailsAction(
            navController, orderDetails
        ) as (List<String>, Int) -> Unit
    }
    val onEditClick = remember(actions) {
        // Keyed on actions only.
        CatalogStateAction(actions, 2) as () -> Unit
    }

    NonCompactOrderDetailsSuccessScreen(
        orderDetailsData = orderDetails,
        actions = actions,
        isEditable = isEditable,
        allowActions = showFooter,
        showBanner = isReadOnly,
        showCountCard = isLoading,
        onProductEditQuantityDataClick = productSelected,
        onImageUploadPreviewClick = onSeeMore,
        viewOnMapsClick = onEditClick,
        modifier = Modifier.padding(padding),
        onPrescriptionItemClick = remember(actions, orderDetails, navController) {
            // Ignores the list it receives and passes finalPrescriptionUrls at the tapped index
            // plus that index, so the index must fall within that list; for example, index 1 needs
            // at least two URLs.
            OrderFileClickHandler(actions, orderDetails, navController).let { { _: List<String>, index: Int -> it(orderDetails.finalPrescriptionUrls[index], index) } }
        },
        orderIdQrCodeImage = theme,
        onRetryUpload = actions.onRetryUpload,
        uploadingImages = uploadingImages,
    )
}
