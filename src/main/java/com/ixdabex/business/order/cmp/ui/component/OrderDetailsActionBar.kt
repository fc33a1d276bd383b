/*
 * Chooses and draws the order details action buttons from the order's state, through the invoke
 * operator. A shared ActionButton helper turns an enabled flag into a button type. The
 * item-section functions stack the product rows over that bar. layoutA and layoutB pass enabled &&
 * !isLoading down as the enabled value, so a loading order gets disabled rows and, in the bar, a
 * disabled packed button. Calls run from a layout function through OrderItemSectionWithActions to
 * OrderItemSection and invoke.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.CompactHorizontalComboButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.button.PBComboButtonDataV2
import com.ixdabex.business.order.cmp.actions.OrderActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The order details action bar: the buttons that move the order on from its state. A new order is accepted or
 * rejected, an accepted one starts packing, a packing one is marked packed (once its items are ready), a packed one
 * goes out for delivery, and one out for delivery is completed or reported undeliverable.
 */
object OrderDetailsActionBar {
    /**
     * JvmStatic with JvmName lets Java call the bar as a static method named OrderDetailsActionBar
     * instead of through the object's invoke.
     */
    @JvmStatic
    @JvmName("OrderDetailsActionBar")
    @Composable
    operator fun invoke(
        orderDetails: OrderDetailsViewData,
        isEditable: Boolean,
        returnButtonIsVisible: Boolean,
        modifier: Modifier,
        showReadyButton: Boolean,
        isDeliveryPending: Boolean,
        viewModel: OrderActions,
        isPrescriptionOrder: Boolean,
    ) {
        // Any state other than the five listed reaches the else branch and emits nothing, so no
        // bar is drawn.
        when (orderDetails.orderState) {
            OrderState.CREATED -> CompactHorizontalComboButton(
                modifier = modifier,
                data = PBComboButtonDataV2.Horizontal(
                    primaryButtonData = PBButtonDataV2(PBButtonTypeV2.PRIMARY_DEFAULT, stringResource(LazyServiceRegistry.acceptOrder.value)),
                    secondaryButtonData = PBButtonDataV2(PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT, stringResource(LazyServiceRegistry.rejectOrder.value)),
                ),
                onPrimaryClick = viewModel.onAcceptOrderClick,
                onSecondaryClick = viewModel.onRejectOrderClick,
            )
            // The start packing button is always enabled, and its click runs through a
            // ClickActionHandler built around the view model.
            OrderState.ACCEPTED -> ActionButton(modifier, LazyServiceRegistry.startPacking.value, true, ClickActionHandler(viewModel, 0) as () -> Unit)
            // PACKING is the only single-button state that can be disabled: showReadyButton false
            // gives the PRIMARY_DISABLED type.
            OrderState.PACKING -> ActionButton(modifier, LazyServiceRegistry.markPacked.value, showReadyButton, viewModel.onOrderPackedClick)
            // The out-for-delivery click sends MARK_OUT_FOR_DELIVERY through the general
            // onOrderActionClick, not through its own callback.
            OrderState.READY_TO_SHIP -> ActionButton(modifier, LazyServiceRegistry.markOutForDelivery.value, true) {
                viewModel.onOrderActionClick(OrderAction.MARK_OUT_FOR_DELIVERY)
            }
            // The delivered click sends the DELIVERED action through onOrderActionClick. The
            // unable-to-deliver and photo submission clicks go to their own view model callbacks.
            OrderState.SHIPPING -> OrderDetailsFooterShipping(
                modifier, false, false, isDeliveryPending, viewModel.onUnableToDeliverClick,
                { viewModel.onOrderActionClick(OrderAction.DELIVERED) }, viewModel.onDeliveryPhotoSubmission,
            )
            else -> Unit
        }
    }

    @Composable
    private fun ActionButton(modifier: Modifier, text: StringResource, enabled: Boolean, onClick: () -> Unit) {
        // enabled only picks the button type; the same onClick is passed in both cases.
        val type = if (enabled) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED
        PBButtonV2(PBButtonDataV2(type, stringResource(text)), modifier, onClick)
    }

    /** The order's item rows, with a divider below when asked. */
    @JvmStatic
    @Composable
    fun OrderItemSection(
        orderItem: OrderDetailsViewData,
        expanded: Boolean,
        visible: Boolean,
        modifier: Modifier,
        showDivider: Boolean,
        editable: Boolean,
        actions: OrderActions,
        enabled: Boolean,
    ) {
        // Returning before the Column means a hidden section emits no layout at all, not even the
        // divider.
        if (!visible) return
        Column(modifier) {
            // When the section is collapsed, no rows are drawn, but the divider can still appear.
            if (expanded) orderItem.itemList.forEach {
                // Each row gets the order's state and is drawn disabled when enabled is false. The
                // three callbacks passed are empty lambdas.
                ProductViewContainer(it, orderItem.orderState, !enabled, { _, _ -> }, {}, {}, editable)
            }
            if (showDivider) HorizontalDivider()
        }
    }

    /** The order's item rows followed by the action bar. */
    @JvmStatic
    @Composable
    fun OrderItemSectionWithActions(
        orderItem: OrderDetailsViewData,
        expanded: Boolean,
        visible: Boolean,
        modifier: Modifier,
        showDivider: Boolean,
        editable: Boolean,
        actions: OrderActions,
        enabled: Boolean,
    ) {
        Column(modifier) {
            // The inner section gets a plain Modifier, so the caller's modifier sizes only the
            // outer Column. When visible is false the rows disappear, but the action bar below is
            // still drawn.
            OrderItemSection(orderItem, expanded, visible, Modifier, showDivider, editable, actions, enabled)
            // enabled is passed as showReadyButton. For example, layoutB with enabled true and
            // isLoading true passes false, so a PACKING order shows a disabled packed button.
            // returnButtonIsVisible and isDeliveryPending are fixed to false here.
            invoke(orderItem, editable, false, Modifier.fillMaxWidth(), enabled, false, actions, orderItem.isPrescriptionOrder)
        }
    }

    /** The footer's compact layout: the item rows alone (disabled while loading). */
    @JvmStatic
    @Composable
    fun layoutA(details: OrderDetailsViewData, isExpanded: Boolean, isVisible: Boolean, modifier: Modifier, isLoading: Boolean, enabled: Boolean, actions: OrderActions, showDivider: Boolean) =
        OrderItemSection(details, isExpanded, isVisible, modifier, showDivider, enabled, actions, enabled && !isLoading)

    /** The footer's expanded layout: the item rows with the action bar (disabled while loading). */
    @JvmStatic
    @Composable
    fun layoutB(details: OrderDetailsViewData, isExpanded: Boolean, isVisible: Boolean, modifier: Modifier, isLoading: Boolean, enabled: Boolean, actions: OrderActions, showDivider: Boolean) =
        OrderItemSectionWithActions(details, isExpanded, isVisible, modifier, showDivider, enabled, actions, enabled && !isLoading)
}
