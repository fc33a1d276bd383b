/*
 * Shows the details screen for an order that has loaded, as a Material 3 Scaffold whose top bar,
 * bottom action bar and body come from content builders. The builders return composable lambdas,
 * and the screen calls each one in place. The composable owns the dialog and sheet flags as
 * remembered MutableState objects. It hands the same objects to the footer handlers and to the
 * body, so a footer tap sets a flag that the body reads. Footer handlers are bundled into one
 * OrderActions object, and system back goes through a remembered handler that is rebuilt only when
 * its inputs change.
 */
@file:JvmName("OrderDetailsSuccessScreenKt")
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.ImageBitmap
import androidx.navigation.NavController

import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.ActionClickHandler
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpActionDispatcher2
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.component.MessageSnackBar
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.order.cmp.actions.OrderAcceptAction
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.actions.OrderActions
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentOpenAction
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.orderdata.kmp.type.OrderState

import java.util.ArrayList

/**
 * Most inputs pass straight through. isPacked goes only to the top bar, showBottomSheet only to
 * the footer builder, shouldShowBanner only to the accept handler, and isRefreshing,
 * uploadingImages and orderIdQrCodeImage only to the body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailsSuccessScreen(
    isFulfilmentEnabled: Boolean,
    orderDetailsData: OrderDetailsViewData,
    actions: OrderDetailsActions,
    isCompact: Boolean,
    shouldShowBanner: Boolean,
    shouldShowMarketplaceFooter: Boolean,
    snackBarMessage: ArrayList<MessageSnackBar.Message>?,
    navController: NavController?,
    isOrderEditable: Boolean,
    isOrderReadOnly: Boolean,
    shouldShowSummary: Boolean,
    isPacked: Boolean,
    orderIdQrCodeImage: ImageBitmap,
    showBottomSheet: Boolean,
    uploadingImages: AllUploadingImages,
    isRefreshing: Boolean,
) {
    // Item acceptance: all ordered items accepted (only enforced in "packing" state)
    val areItemsAccepted = if (orderDetailsData.orderState == OrderState.PACKING) {
        // Items with an original quantity of 0 are ignored. For example, quantities [2, 0, 1] with
        // picked flags [true, false, false] leave two items, one of them unpicked, so the result
        // is false. If every item has quantity 0, the filtered list is empty and the result is
        // true.
        orderDetailsData.itemList
            .filter { it.originalOrderQuantity != 0 } // quantity != 0
            .let { items -> items.isEmpty() || items.all { it.isItemPicked } } // accepted == true
    } else true

    // ── Dialog / sheet state ───────────────────────────────────────
    val showCancelOrderDialog = remember { mutableStateOf(false) }
    // Set from the footer through showUnableToDeliverDialog and read by the body.
    val showUnableToDeliverDialogState = remember { mutableStateOf(false) }
    // Passed both to OrderAcceptAction and to the body, so the accept handler and the content
    // share one flag.
    val showNextDayOrderConfirmationState = remember { mutableStateOf(false) }
    // Shared between OrderAcceptAction and the body in the same way as the next-day confirmation
    // flag.
    val showLogisticsPlacementConfirmationState = remember { mutableStateOf(false) }
    // Null means no product is selected for a prescription image. The body receives this state
    // object.
    val prescriptionImageState = remember { mutableStateOf<ProductViewData?>(null) }

    // ── Bottom sheet state ─────────────────────────────────────────
    rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Footer actions ─────────────────────────────────────────────
    val showUnableToDeliverDialog: () -> Unit = remember {
        // This wraps the same state object that OrderDetailsSuccessBody receives, so a footer tap sets
        // the flag that the content reads to show the unable-to-deliver dialog.
        { showUnableToDeliverDialogState.value = true }
    }

    // Only re-created when the order details change
    val footerActions = remember(orderDetailsData) {
        // The seven handlers are positional, so reordering them changes which footer action runs
        // which code. The unable-to-deliver entry first notifies actions and then raises the
        // dialog flag.
        OrderActions(
            { actions.onOrderActionClick(orderDetailsData, it) },
            PartialFulfilmentOpenAction(navController, orderDetailsData),
            ActionClickHandler(2, actions, orderDetailsData) as () -> Unit,
            { actions.onUnableToDeliverClicked(); showUnableToDeliverDialog() },
            actions.onDeliveryPhotoSubmission,
            OrderAcceptAction(
                shouldShowBanner,
                orderDetailsData,
                actions,
                showLogisticsPlacementConfirmationState,
                showNextDayOrderConfirmationState
            ) as () -> Unit,
            PdpActionDispatcher2(actions, 1) as () -> Unit
        )
    }

    // The prescription sheet flag goes to the body. The refresh dialog flag is handed only to the
    // back handler in this composable.
    val showPrescriptionSheet = remember { mutableStateOf(false) }
    val forceShowRefreshDialog = remember { mutableStateOf(false) }

    // ── Intercept system back ──────────────────────────────────────
    val onBack: () -> Unit = remember(actions, navController) {
        // Rebuilt only when actions or navController change. It captures the same
        // forceShowRefreshDialog object on every rebuild.
        BackPressAction(actions, navController, forceShowRefreshDialog) as () -> Unit
    }
    OnBackHandler(onBack)

    // The body builder receives the Scaffold padding, so its content is laid out inside the space
    // left by the top and bottom bars.
    Scaffold(
        topBar = { OrderDetailsSuccessScreenContent(orderDetailsData, isPacked, actions)() },
        bottomBar = {
            OrderDetailsActionsContent(
                orderDetailsData,
                showBottomSheet,
                isFulfilmentEnabled,
                isCompact,
                areItemsAccepted,
                shouldShowMarketplaceFooter,
                footerActions
            )()
        },
        containerColor = PincodeBusinessThemeV2.colors.background,
        content = { padding ->
            OrderDetailsSuccessBody(
                showNextDayOrderConfirmationState,
                orderDetailsData,
                actions,
                footerActions,
                showLogisticsPlacementConfirmationState,
                snackBarMessage,
                showCancelOrderDialog,
                prescriptionImageState,
                showUnableToDeliverDialogState,
                showPrescriptionSheet,
                isFulfilmentEnabled,
                isOrderEditable,
                isOrderReadOnly,
                shouldShowSummary,
                navController,
                uploadingImages,
                orderIdQrCodeImage,
                isRefreshing
            )(padding)
        }
    )
}
