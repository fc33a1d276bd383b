/*
 * Shows the compact order details as one vertically scrolling lazy list. Apart from the list
 * container, it lays out nothing itself. Every piece of data, flag and callback it receives goes
 * to orderDetailsListContent, whose result becomes the list content. Only the modifier is applied
 * here, and a remembered list state holds the scroll position.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail

/**
 * Every parameter except modifier passes straight through by name, so any new input for the list
 * sections has to be threaded through this signature as well.
 */
@Composable
internal fun CompactOrderDetailsSuccessScreen(
    orderDetailsData: OrderDetailsViewData,
    actions: OrderDetailsActions,
    isEditable: Boolean,
    showBanner: Boolean,
    showFooter: Boolean,
    isExpanded: Boolean,
    onProductEditQuantityDataClick: (ProductViewData, Boolean) -> Unit,
    onImageUploadPreviewClick: (Boolean, Int) -> Unit,
    viewOnMapsClick: () -> Unit,
    modifier: Modifier,
    onPrescriptionItemClick: (FileDetail, Int) -> Unit,
    uploadingImages: AllUploadingImages,
    onRetryUpload: () -> Unit,
    orderIdQrCodeImage: ImageBitmap,
    showQrCode: Boolean
) {
    // Remembered so that a recomposition keeps the scroll position instead of jumping back to the
    // top.
    val listState = rememberLazyListState()
    // The caller's modifier comes first, and background is applied before padding, so the theme
    // colour also fills the horizontal padding strip. The content lambda is built by calling
    // orderDetailsListContent on each recomposition.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.color01)
            .padding(horizontal = Dimens2.medium),
        state = listState,
        content = orderDetailsListContent(
            orderDetailsData = orderDetailsData,
            isEditable = isEditable,
            showFooter = showFooter,
            showBanner = showBanner,
            isExpanded = isExpanded,
            actions = actions,
            viewOnMapsClick = viewOnMapsClick,
            onPrescriptionItemClick = onPrescriptionItemClick,
            onProductEditQuantityDataClick = onProductEditQuantityDataClick,
            uploadingImages = uploadingImages,
            onImageUploadPreviewClick = onImageUploadPreviewClick,
            onRetryUpload = onRetryUpload,
            showQrCode = showQrCode,
            orderIdQrCodeImage = orderIdQrCodeImage
        )
    )
}
