/*
 * Draws the order details content. The constructor captures all of the content's arguments, so
 * invoke needs only the scaffold padding. invoke draws a Box with the footer content and a toast
 * queue that shows one message at a time. It then adds each of three overlays whose MutableState
 * flag is true: the next-day confirmation, the logistics placement confirmation and the decline
 * reason sheet. These flags come from the caller, so the dialogs and their handlers read and write
 * the caller's own state.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialog
import com.ixdabex.business.designsystem.component.MessageSnackBar
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.component.toast.PBToast
import com.ixdabex.business.order.cmp.actions.OrderActions
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.orderdetails.IncomingOrderDeclineReason
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.DeclineReasonBottomSheet
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import org.jetbrains.compose.resources.stringResource
import java.util.ArrayList

/**
 * The order details scaffold's content: the order itself, the next-day-order and logistics-placement confirmations
 * of an accept, the unable-to-deliver reasons, and the screen's messages.
 */
class OrderDetailsSuccessBody(
    private val showNextDayOrderConfirmation: MutableState<Boolean>,
    private val orderDetails: OrderDetailsViewData,
    private val actions: OrderDetailsActions,
    private val footerActions: OrderActions,
    private val showLogisticsPlacementConfirmation: MutableState<Boolean>,
    private val snackBarMessage: ArrayList<MessageSnackBar.Message>?,
    private val showCancelOrderDialog: MutableState<Boolean>,
    private val prescriptionImage: MutableState<ProductViewData?>,
    private val showUnableToDeliverDialog: MutableState<Boolean>,
    private val showPrescriptionSheet: MutableState<Boolean>,
    private val isFulfilmentEnabled: Boolean,
    private val isOrderEditable: Boolean,
    private val isOrderReadOnly: Boolean,
    private val shouldShowSummary: Boolean,
    private val navController: NavController?,
    private val uploadingImages: AllUploadingImages,
    private val orderIdQrCodeImage: ImageBitmap,
    private val isRefreshing: Boolean,
) {
    /**
     * padding goes only to the footer content; the dialogs and the sheet do not use it.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val details = orderDetails
        Box {
            // navController!! throws whenever the body was built with a null controller, even if
            // no dialog is open.
            OrderDetailsFooterContent(
                details, actions, isOrderEditable, isFulfilmentEnabled, isOrderReadOnly, shouldShowSummary, navController!!,
                padding, orderIdQrCodeImage, prescriptionImage, showPrescriptionSheet, uploadingImages,
            )
            // The messages are copied into a snapshot list once for each snackBarMessage instance,
            // and a null list gives an empty queue. Removals change only this copy, not the
            // caller's list. Passing a new list instance rebuilds the queue.
            val messages = remember(snackBarMessage) { mutableStateListOf(*snackBarMessage.orEmpty().toTypedArray()) }
            // Only the head message is shown. Dismissing it removes index 0, which recomposes and
            // shows the next one. For example, two messages appear one after the other, then none.
            messages.firstOrNull()?.let { PBToast(it.text, Modifier.align(Alignment.BottomCenter), it.isSuccess) { messages.removeAt(0) } }
        }
        // An order promised for a later day is accepted only once the seller confirms it.
        if (showNextDayOrderConfirmation.value) PBActionConfirmDialog(
            title = stringResource(androidx.room.util.d.o()),
            message = if (details.deliveryType == OrderDeliveryType.SELF) stringResource(androidx.room.util.d.p()) else null,
            annotatedMessage = if (details.deliveryType == OrderDeliveryType.THIRD_PARTY) get3PLNextDayOrderMessage() else null,
            actionConfirmText = stringResource(androidx.room.util.d.l()),
            actionDismissText = stringResource(androidx.room.util.d.k()),
            onActionDismissed = { showNextDayOrderConfirmation.value = false },
            onActionConfirmed = AcceptOrderClickAction(showNextDayOrderConfirmation, details, showLogisticsPlacementConfirmation, actions, footerActions) as () -> Unit,
        )
        // Back press and outside taps are turned off, so only the two buttons act on this dialog.
        // Dismiss runs OrderActionDispatchAction and confirm runs AcceptOrderAction, each given
        // the same visibility flag.
        if (showLogisticsPlacementConfirmation.value) PBActionConfirmDialog(
            title = stringResource(androidx.room.util.d.o()),
            message = stringResource(androidx.room.util.d.i()),
            actionConfirmText = stringResource(androidx.room.util.d.q()),
            actionDismissText = stringResource(androidx.room.util.d.j()),
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            onActionDismissed = OrderActionDispatchAction(actions, details, showLogisticsPlacementConfirmation) as () -> Unit,
            onActionConfirmed = AcceptOrderAction(showLogisticsPlacementConfirmation, footerActions, actions, details) as () -> Unit,
        )
        // Not delivered: the seller picks a reason, the order is rejected and its delivery photos are dropped.
        if (showUnableToDeliverDialog.value) DeclineReasonBottomSheet(
            reasonList = IncomingOrderDeclineReason.entries,
            onContinueClick = OrderDbLookup(actions, details, showUnableToDeliverDialog, 0) as (com.ixdabex.business.designsystem.atom.radioselection.RadioItem) -> Unit,
            dismissBottomSheet = { showUnableToDeliverDialog.value = false },
        )
    }
}
