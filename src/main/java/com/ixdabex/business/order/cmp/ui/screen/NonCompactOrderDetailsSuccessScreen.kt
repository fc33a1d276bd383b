/*
 * Lays out the successful order-details state as a horizontal split: an editable item list on the
 * left, a divider, and a column of order cards on the right. The entry composable takes every
 * piece of data and callback and hands each side only what it uses. The left side gets the editing
 * flags and product callbacks, while the right side gets action permissions, image and
 * prescription callbacks, the QR bitmap and the upload state. Each side is its own column with its
 * own scroll state, so the two scroll independently. Callbacks passed to child components are
 * wrapped in remember, keyed on what they capture, so a new lambda is built only when those keys
 * change.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.SpacingTokens
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.ChristmasGiftCard
import com.ixdabex.business.order.cmp.ui.component.InvoiceNoCard
import com.ixdabex.business.order.cmp.ui.component.OrderBillDetailsCard
import com.ixdabex.business.order.cmp.ui.component.OrderDetailsCustomerDetailsCard
import com.ixdabex.business.order.cmp.ui.component.OrderDeliveryPartnerCard
import com.ixdabex.business.order.cmp.ui.component.OrderDetailsUploadedImageCard
import com.ixdabex.business.order.cmp.ui.component.OrderIdQrCodeView
import com.ixdabex.business.order.cmp.ui.component.OrderInfoCard
import com.ixdabex.business.order.cmp.ui.component.OrderPrescriptionsView
import com.ixdabex.business.order.cmp.ui.component.PrescriptionClassifiedView
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * The caller's modifier is applied to the row first, and full size and the theme background are
 * then appended to it. The weights 0.55, 0.05 and 0.4 add up to 1, so on a 1000 px wide row the
 * left side gets 550 px, the divider slot 50 px and the right side 400 px.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun NonCompactOrderDetailsSuccessScreen(
    orderDetailsData: OrderDetailsViewData,
    actions: OrderDetailsActions,
    isEditable: Boolean,
    allowActions: Boolean,
    showBanner: Boolean,
    showCountCard: Boolean,
    onProductEditQuantityDataClick: (ProductViewData, Boolean) -> Unit,
    onImageUploadPreviewClick: (List<String>, Int) -> Unit,
    viewOnMapsClick: () -> Unit,
    modifier: Modifier,
    onPrescriptionItemClick: (List<String>, Int) -> Unit,
    orderIdQrCodeImage: ImageBitmap,
    onRetryUpload: () -> Unit,
    uploadingImages: AllUploadingImages,
) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.background),
    ) {
        // The left side receives showBanner, which it forwards to the item list as isDisabled.
        LeftSectionView(
            orderDetails = orderDetailsData,
            actions = actions,
            isEditable = isEditable,
            showBanner = showBanner,
            onProductEditQuantityDataClick = onProductEditQuantityDataClick,
            modifier = Modifier.weight(0.55f),
        )
        // The divider sits inside a weighted Box so that it takes its own 5% slot. The line itself
        // is only as thick as the theme's dividerThickness inside that slot.
        Box(modifier = Modifier.weight(0.05f)) {
            VerticalDivider(
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider,
            )
        }
        RightSectionView(
            orderDetails = orderDetailsData,
            actions = actions,
            allowActions = allowActions,
            showCountCard = showCountCard,
            onImageUploadPreviewClick = onImageUploadPreviewClick,
            viewOnMapsClick = viewOnMapsClick,
            modifier = Modifier.weight(0.4f),
            onPrescriptionItemClick = onPrescriptionItemClick,
            orderIdQrCodeImage = orderIdQrCodeImage,
            onRetryUpload = onRetryUpload,
            uploadingImages = uploadingImages,
        )
    }
}

/**
 * Renders only the classified item list, with horizontal container padding and vertical scrolling.
 */
@Composable
@Suppress("LongMethod")
internal fun LeftSectionView(
    orderDetails: OrderDetailsViewData,
    actions: OrderDetailsActions,
    isEditable: Boolean,
    showBanner: Boolean,
    onProductEditQuantityDataClick: (ProductViewData, Boolean) -> Unit,
    modifier: Modifier,
) {
    val spacing = PincodeBusinessThemeV2.spacing
    // Padding comes before verticalScroll, so it stays outside the scrolled content instead of
    // scrolling with it.
    Column(modifier = modifier
        .padding(horizontal = spacing.containerPadding)
        .verticalScroll(rememberScrollState())
    ) {
        // The reset callback calls onItemQuantityChanged with the item's modified and original
        // quantities, the literal true and the current order state. It is re-created when actions
        // or orderDetails change.
        PrescriptionClassifiedView(
            orderDetails.itemList,
            onEditProductClick = remember(onProductEditQuantityDataClick, actions) {
                ProductSelectionHandler(actions, onProductEditQuantityDataClick)
            },
            onResetProductQuantityClick = remember(actions, orderDetails) {
                { actions.onItemQuantityChanged(it.baseProductData.id, it.modifiedOrderQuantity, it.originalOrderQuantity, true, orderDetails.orderState) }
            },
            onItemPicked = remember(actions, orderDetails) {
                ItemSelectionHandler(actions, orderDetails)
            },
            isEditEnabled = isEditable,
            orderState = orderDetails.orderState,
            isDisabled = showBanner
        )
    }
}

/**
 * Stacks the order cards in a fixed order, each with top or vertical container padding. Several of
 * the cards appear only for certain states or data.
 */
@Composable
internal fun RightSectionView(
    orderDetails: OrderDetailsViewData,
    actions: OrderDetailsActions,
    allowActions: Boolean,
    showCountCard: Boolean,
    onImageUploadPreviewClick: (List<String>, Int) -> Unit,
    viewOnMapsClick: () -> Unit,
    modifier: Modifier,
    onPrescriptionItemClick: (List<String>, Int) -> Unit,
    orderIdQrCodeImage: ImageBitmap,
    onRetryUpload: () -> Unit,
    uploadingImages: AllUploadingImages,
) {
    val spacing = PincodeBusinessThemeV2.spacing
    Column(
        modifier = modifier
            .padding(horizontal = spacing.containerPadding)
            .verticalScroll(rememberScrollState())
    ) {
        OrderInfoCard(
            data = orderDetails,
            modifier =
                Modifier.padding(top = spacing.containerPadding),
            onClick = remember(actions) {
                { actions.onOrderIdClicked(it.orderId) }
            },
            enabled = true
        )
        // The partner card is left out entirely unless a delivery person is present and the otp is
        // neither null nor empty.
        if (orderDetails.orderDetailsInfoCardData.deliveryPersonData != null &&
            !orderDetails.orderDetailsInfoCardData.otp.isNullOrEmpty()
            ) {
            OrderDeliveryPartnerCard(
                deliveryPerson = orderDetails.orderDetailsInfoCardData.deliveryPersonData,
                partnerName = orderDetails.orderDetailsInfoCardData.otp,
                modifier = Modifier.padding(top = spacing.containerPadding),
                onCallClick = remember(actions) {
                    { actions.onCallCustomerClicked(false, it) }
                },
                expanded = true
            )
        }
        // The result only decides whether the customer card shows its image.
        val orderState = orderDetails.orderState
        // Customer actions are off for declined or cancelled orders, and for third-party deliveries once packing is over.
        val allowCustomerActions = when (orderState) {
            // For example, a PACKING order with allowActions false gives false. A THIRD_PARTY
            // order in any state not listed gives false even when allowActions is true.
            OrderState.CREATED, OrderState.ACCEPTED, OrderState.PACKING -> allowActions
            OrderState.DECLINED, OrderState.CANCELLED -> false
            else -> orderDetails.deliveryType != OrderDeliveryType.THIRD_PARTY && allowActions
        }
        OrderDetailsCustomerDetailsCard(
            customer = orderDetails.orderDetailsInfoCardData.customerData,
            showImage = allowCustomerActions,
            viewOnMapsClick = viewOnMapsClick,
            modifier = Modifier.padding(top = spacing.containerPadding),
            expanded = true,
        )
        // The first argument of onFileSelected is ignored. Media entries with a null url are
        // dropped, and the index is forwarded unchanged.
        if (orderDetails.isPrescriptionOrder) {
            OrderPrescriptionsView(
                onFileSelected = remember(onPrescriptionItemClick, orderDetails) {
                    { _, index -> onPrescriptionItemClick(orderDetails.finalPrescriptionUrls.mapNotNull { it.url }, index) }
                },
                prescriptionMedia = orderDetails.finalPrescriptionUrls,
                modifier = Modifier.padding(top = spacing.containerPadding),
                isInaccessible = orderDetails.arePrescriptionsExpired
            )
        }
        // The uploaded-image card appears in every state except CREATED, ACCEPTED and PACKING, and
        // that includes DECLINED and CANCELLED.
        if (orderState !in listOf(
                OrderState.CREATED,
                OrderState.ACCEPTED,
                OrderState.PACKING,
            )
        ) {
            // Image clicks pass the non-null imageUrl values and the clicked index. Upload
            // progress and retry come from the caller's uploadingImages and onRetryUpload.
            OrderDetailsUploadedImageCard(
                modifier = Modifier.padding(top = spacing.containerPadding),
                onImageClicked = remember(onImageUploadPreviewClick, actions, orderDetails) {
                    { onImageUploadPreviewClick(orderDetails.uploadedImages.mapNotNull { it.imageUrl }, it) }
                },
                uploadingImages = uploadingImages,
                uploadedImages = orderDetails.uploadedImages,
                onRetryUpload = onRetryUpload
            )
        }
        // The invoice card appears only when showCountCard is true. Its edit callback ignores its
        // argument and calls onEditInvoiceNumberClick.
        if (showCountCard) {
            InvoiceNoCard(
                modifier = Modifier.padding(top = spacing.containerPadding),
                invoiceNo = orderDetails.sellerInvoiceNo,
                onInvoiceNoChange =
                    remember(actions) {
                        { actions.onEditInvoiceNumberClick() }
                    },
                onClick =
                    remember(actions) {
                        // The onPrinterClick property is passed through as the click handler as it
                        // is, remembered per actions instance.
                        actions.onPrinterClick
                    },
            )
        }
        // The bill card uses vertical padding, so it has space below it as well as above.
        OrderBillDetailsCard(
            details = orderDetails.orderBillDetails,
            expanded = true,
            modifier = Modifier.padding(vertical = spacing.containerPadding),
        )
        // When instructions are null or empty the card is skipped. Otherwise their text is shown
        // as the gift description.
        if (!orderDetails.instructions.isNullOrEmpty()) {
            ChristmasGiftCard(
                modifier = Modifier.padding(vertical = spacing.containerPadding),
                giftDescription = orderDetails.instructions
            )
        }
        // The QR code is always shown last, using the bitmap the caller passes in.
        OrderIdQrCodeView(
            image = orderIdQrCodeImage,
            modifier = Modifier.padding(vertical = spacing.containerPadding)
        )
    }
}
