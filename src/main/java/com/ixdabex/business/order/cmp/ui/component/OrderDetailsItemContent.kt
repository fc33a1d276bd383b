/*
 * Builds the delivery partner card on OrderDetailsExpandableView. The partner name goes in the
 * header and the delivery person's details go in the expandable body. The caller's onCallClick is
 * forwarded to the body as its onValueClick. The header icon and title background color match
 * those of the customer details card.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsInfoCardViewData
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun OrderDeliveryPartnerCard(
    deliveryPerson: OrderDetailsInfoCardViewData.DeliveryPersonUIData,
    partnerName: String,
    modifier: Modifier,
    onCallClick: (String) -> Unit,
    expanded: Boolean,
) {
    OrderDetailsExpandableView(
        modifier = modifier,
        title = stringResource(LazyServiceRegistry.orderDeliveryPartnerTitle.value),
        titleIconBackgroundColor = PincodeBusinessThemeV2.colors.color12,
        header = {
            OrderDeliveryPartnerName(
                partnerName,
            )
        },
        expanded = expanded,
        headerIcon = OrderDetailsCustomerDetailsCardSingletons.deliveryPersonImage,
        content = {
            OrderDeliveryPartnerCardBody(partner = deliveryPerson, onValueClick = onCallClick)
        },
    )
}
