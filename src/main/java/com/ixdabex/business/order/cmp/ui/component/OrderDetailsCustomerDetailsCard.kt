/*
 * Builds the customer details card on top of OrderDetailsExpandableView. The header shows the
 * customer's distance when one is given. The expandable body shows the address, with an optional
 * maps icon beside it. The caller supplies the data, whether the maps icon appears, its click
 * handler and the expanded flag, which defaults to false.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsInfoCardViewData
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The modifier parameter applies only to the outer expandable view; the inner Row builds its own
 * fresh Modifier.
 */
@Composable
internal fun OrderDetailsCustomerDetailsCard(
    modifier: Modifier,
    customer: OrderDetailsInfoCardViewData.CustomerUIData,
    showImage: Boolean,
    viewOnMapsClick: () -> Unit,
    expanded: Boolean = false,
) {
    OrderDetailsExpandableView(
        modifier = modifier,
        title = stringResource(LazyServiceRegistry.customerDetailsTitle.value),
        titleIconBackgroundColor = PincodeBusinessThemeV2.colors.color12,
        header = {
            if (!customer.distance.isNullOrEmpty()) {
                // The distance string fills the argument slot of the customerDistance resource;
                // when distance is null or empty the header lambda draws nothing.
                val distanceText = stringResource(
                    LazyServiceRegistry.customerDistance.value,
                    customer.distance,
                )
                themedText(
                    text = distanceText,
                    style = PincodeBusinessThemeV2.typography.subtitle,
                    color = PincodeBusinessThemeV2.colors.color23,
                )
            }
        },
        headerIcon = OrderDetailsCustomerDetailsCardSingletons.deliveryPersonImage,
        expanded = expanded,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null address is shown as the literal "NA". weight(1f) gives the text the row's
                // spare width, which keeps the icon at the row's end.
                themedText(
                    text = customer.address ?: "NA",
                    modifier = Modifier.weight(1f),
                    style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.color24,
                )
                // The maps icon appears only when showImage is true, and tapping it calls
                // viewOnMapsClick.
                if (showImage) {
                    PBIcon(
                        painter = painterResource(ServiceRegistry.viewOnMapsIcon.value),
                        contentDescription = "delivery person image preview",
                        tint = PincodeBusinessThemeV2.colors.color26,
                        modifier =
                            Modifier
                                .clickable { viewOnMapsClick() },
                        size = 16,
                    )
                }
            }
        },
    )
}
