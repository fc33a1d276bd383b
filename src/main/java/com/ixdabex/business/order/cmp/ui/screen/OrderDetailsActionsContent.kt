/*
 * Decides whether an order details screen gets its bottom action bar and, if so, draws
 * OrderDetailsActionBar on a shadowed, full-width background that clears the navigation bar. The
 * decision reads only the delivery type, order state and hideBottomCta from the view data, plus
 * canAccept. The other flags and the OrderActions handler come in through the constructor and are
 * passed straight on to the bar.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2 as AppTheme
import com.ixdabex.business.order.cmp.actions.OrderActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.OrderDetailsActionBar
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * Holds everything the bar needs, so the composable call takes no arguments; each instance is tied
 * to one OrderDetailsViewData value.
 */
class OrderDetailsActionsContent(
    private val orderDetails: OrderDetailsViewData,
    private val canAccept: Boolean,
    private val canEdit: Boolean,
    private val canReturn: Boolean,
    private val showActions: Boolean,
    private val isDeliveryPending: Boolean,
    private val actions: OrderActions,
) {
    @Composable
    operator fun invoke() {
        val orderDetails = orderDetails
        val deliveryType = orderDetails.deliveryType
        val orderState = orderDetails.orderState
        // Because && binds tighter than ||, a SELF order passes at any state, but a THIRD_PARTY
        // order passes only while its state's ordinal is below READY_TO_SHIP. hideBottomCta set to
        // true hides the bar in every case, and an ACCEPTED order is hidden whenever canAccept is
        // true.
        val shouldNotShowBottomBar = orderDetails.hideBottomCta
        // The action bar is only shown for self or not yet shipped third-party deliveries that are still open
        if (
            !shouldNotShowBottomBar &&
            (deliveryType == OrderDeliveryType.SELF ||
                    deliveryType == OrderDeliveryType.THIRD_PARTY &&
                    orderState.ordinal < OrderState.READY_TO_SHIP.ordinal) &&
            orderState != OrderState.DELIVERED &&
            orderState != OrderState.DECLINED &&
            orderState != OrderState.CANCELLED &&
            !(canAccept && orderState == OrderState.ACCEPTED)
        ) {
            // canEdit, canReturn and showActions become isEditable, the return button and the
            // ready button. Modifier order matters: the shadow wraps the background, and the
            // padding and navigation bar inset sit inside it.
            OrderDetailsActionBar(
                orderDetails = orderDetails,
                isEditable = canEdit,
                returnButtonIsVisible = canReturn,
                modifier = Modifier
                    .coloredShadow(
                        color = AppTheme.colors.shadow,
                        blurRadius = AppTheme.cornerRadius.medium,
                    )
                    .fillMaxWidth(1f)
                    .background(AppTheme.colors.background, RectangleShape)
                    .padding(
                        horizontal = AppTheme.spacing.medium,
                        vertical = AppTheme.spacing.medium
                    )
                    .navigationBarsPadding(),
                showReadyButton = showActions,
                isDeliveryPending = isDeliveryPending,
                viewModel = actions,
                isPrescriptionOrder = orderDetails.isPrescriptionOrder,
            )
        }
    }
}
