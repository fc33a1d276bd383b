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

import com.ixdabex.business.camera.component.ui.MutableStateAction
import com.ixdabex.business.catalog.component.analytics.ActionsDataLambda
import com.ixdabex.business.catalog.cmp.ui.component.ActionsWithCallback
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.ActionsCallback
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.ActionsDataCallback
import com.ixdabex.business.designsystem.component.MessageSnackBar
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.SystemBackHandler
import com.ixdabex.business.order.cmp.actions.ConfirmationFooterAction
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.actions.OrderActions
import com.ixdabex.business.order.cmp.actions.OrderNavigationAction
import com.ixdabex.business.order.cmp.model.prescription.data.PrescriptionImage
import com.ixdabex.business.order.cmp.model.ui.UploadingImages
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsData
import com.ixdabex.business.orderdata.kmp.type.OrderState

import java.util.ArrayList

/**
 * Builds the order details scaffold. Dialog and sheet flags live here so that the bottom bar and
 * the content share the same state holders.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailsSuccessScreen(
    isFulfilmentEnabled: Boolean,
    orderDetailsData: OrderDetailsData,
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
    uploadingImages: UploadingImages,
    isRefreshing: Boolean,
) {
    // Item acceptance: all ordered items accepted (only enforced in "packing" state)
    val areItemsAccepted = if (orderDetailsData.orderState == OrderState.PACKING) {
        // Lines with zero quantity are ignored. An empty remainder counts as accepted. For
        // example, quantities [2, 0, 1] with accepted [true, false, true] give true. Outside
        // PACKING the check is always true.
        orderDetailsData.items
            .filter { it.quantity != 0 } // quantity != 0
            .let { items -> items.isEmpty() || items.all { it.isAccepted } } // accepted == true
    } else true

    // ── Dialog / sheet state ───────────────────────────────────────
    val showCancelOrderDialog = remember { mutableStateOf(false) }
    // These use remember with no keys, so they survive recomposition and changes to
    // orderDetailsData. They are not saved across configuration changes.
    val showUnableToDeliverDialogState = remember { mutableStateOf(false) }
    val showNextDayOrderConfirmationState = remember { mutableStateOf(false) }
    val showLogisticsPlacementConfirmationState = remember { mutableStateOf(false) }
    val prescriptionImageState = remember { mutableStateOf<PrescriptionImage?>(null) }

    // ── Bottom sheet state ─────────────────────────────────────────
    rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Footer actions ─────────────────────────────────────────────
    val showUnableToDeliverDialog: () -> Unit = remember {
        // This wraps the same state object that OrderDetailsContent receives, so a footer tap sets
        // the flag that the content reads to show the unable-to-deliver dialog.
        MutableStateAction(showUnableToDeliverDialogState, 2)
    }

    // Only re-created when the order details change
    val footerActions = remember(orderDetailsData) {
        // This is rebuilt only when orderDetailsData changes. If actions, navController or
        // shouldShowBanner change on their own, the earlier values stay captured.
        OrderActions(
            ActionsDataLambda(1, actions, orderDetailsData),
            OrderNavigationAction(navController, orderDetailsData),
            ActionsDataCallback(2, actions, orderDetailsData),
            ActionsWithCallback(actions, showUnableToDeliverDialog),
            actions.onNext,
            ConfirmationFooterAction(
                shouldShowBanner,
                orderDetailsData,
                actions,
                showLogisticsPlacementConfirmationState,
                showNextDayOrderConfirmationState
            ),
            ActionsCallback(actions, 1)
        )
    }

    val showPrescriptionSheet = remember { mutableStateOf(false) }
    val forceShowRefreshDialog = remember { mutableStateOf(false) }

    // ── Intercept system back ──────────────────────────────────────
    val onBack: () -> Unit = remember(actions, navController) {
        // forceShowRefreshDialog is a remembered state object whose identity is stable, so only
        // actions and navController need to be keys.
        OrderDetailsBackAction(actions, navController, forceShowRefreshDialog)
    }
    // This registers onBack for the system back gesture while this screen is in composition.
    SystemBackHandler(onBack)

    // The logistics-placement and next-day confirmation states go to both the footer actions and
    // the content. One flag therefore drives both the button and the dialog.
    Scaffold(
        topBar = rememberComposableLambda(
            859637298,
            true,
            OrderDetailsTopBar(orderDetailsData, isPacked, actions)
        ) as @Composable () -> Unit,
        bottomBar = rememberComposableLambda(
            1572835217,
            true,
            OrderDetailsBottomBar(
                orderDetailsData,
                showBottomSheet,
                isFulfilmentEnabled,
                isCompact,
                areItemsAccepted,
                shouldShowMarketplaceFooter,
                footerActions
            )
        ) as @Composable () -> Unit,
        containerColor = PincodeBusinessThemeV2.colors.background,
        content = rememberComposableLambda(
            324923527,
            true,
            OrderDetailsContent(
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
            )
        ) as @Composable (PaddingValues) -> Unit
    )
}
