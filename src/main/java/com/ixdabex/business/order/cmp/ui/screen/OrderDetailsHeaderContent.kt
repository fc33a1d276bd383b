/*
 * Stacks the order details header in a column with three cards, each with the theme's container
 * padding above it. The order info card comes first, then the delivery partner card when the info
 * data has a delivery person and a non-empty OTP, then the customer card. Click lambdas are
 * remembered against actions, so each card keeps the same lambda until actions changes.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.OrderDeliveryPartnerCard
import com.ixdabex.business.order.cmp.ui.component.OrderDetailsCustomerDetailsCard
import com.ixdabex.business.order.cmp.ui.component.OrderInfoCard
import com.ixdabex.business.orderdata.kmp.type.OrderState

/** The compact list's head: the order's info card, its delivery partner (once one has an OTP) and the customer. */
@Composable
internal fun OrderDetailsHeaderContent(
    orderDetails: OrderDetailsViewData,
    actions: OrderDetailsActions,
    isExpanded: Boolean,
    viewOnMapsClick: () -> Unit,
) {
    val spacing = PincodeBusinessThemeV2.spacing
    val info = orderDetails.orderDetailsInfoCardData
    Column {
        OrderInfoCard(
            data = orderDetails,
            modifier = Modifier.padding(top = spacing.containerPadding),
            onClick = remember(actions) { { actions.onOrderIdClicked(it.orderId) } },
            enabled = true
        )
        // Both checks must pass: a delivery person whose OTP is null or empty gets no card, and a
        // non-empty OTP without a delivery person gets none either.
        if (info.deliveryPersonData != null && !info.otp.isNullOrEmpty()) {
            OrderDeliveryPartnerCard(
                deliveryPerson = info.deliveryPersonData,
                partnerName = info.otp,
                modifier = Modifier.padding(top = spacing.containerPadding),
                onCallClick = remember(actions) { { actions.onCallCustomerClicked(false, it) } },
                expanded = isExpanded
            )
        }
        // The customer card is drawn whether or not the partner card was. showImage is false only
        // for DECLINED and CANCELLED orders; for example, a PACKING order shows the image.
        OrderDetailsCustomerDetailsCard(
            customer = info.customerData,
            showImage = orderDetails.orderState != OrderState.DECLINED && orderDetails.orderState != OrderState.CANCELLED,
            viewOnMapsClick = viewOnMapsClick,
            modifier = Modifier.padding(top = spacing.containerPadding),
            expanded = isExpanded,
        )
    }
}
