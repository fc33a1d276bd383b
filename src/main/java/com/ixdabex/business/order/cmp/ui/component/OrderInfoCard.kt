/*
 * Renders an expandable order-details card whose body summarises one order: the amount and item
 * count, the delivery type with a relative date, and, when present, the seller invoice number and
 * packing time. The header is built by OrderInfoCardContent, and its click calls onClick with the
 * same data object the card was given. The enabled flag is passed through as the expanded state of
 * OrderDetailsExpandableView.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import org.jetbrains.compose.resources.stringResource

@Composable
fun OrderInfoCard(data: OrderDetailsViewData, modifier: Modifier,onClick : (data: OrderDetailsViewData) -> Unit,enabled: Boolean ) {
    val title = stringResource(LazyServiceRegistry.orderInfoCardTitleResource.value)
    OrderDetailsExpandableView(
        modifier = modifier,
        title = title,
        titleIconBackgroundColor = PincodeBusinessThemeV2.colors.color12,
        header = { OrderInfoCardContent({ onClick(data) }, data) },
        expanded = enabled,
        headerIcon = OrderInfoCardLambdas.orderInfoCardHeaderIcon
    ) {
        // The amount is divided by 100 before it is shown after the rupee sign, so the stored
        // value is in hundredths of the displayed unit. The amount's type decides whether that
        // division drops the remainder.
        PBText.themedText(
            text = stringResource(LazyServiceRegistry.orderSummaryResource.value, "₹${data.orderDetailsInfoCardData.amount / 100}",data.orderDetailsInfoCardData.itemCount),
            textColor = PincodeBusinessThemeV2.colors.bodyText,
            style = PincodeBusinessThemeV2.typography.body,
        )

        // Declined and cancelled orders show when the order was placed. Every other state,
        // including any state added later, falls into else and shows the promised delivery time.
        val date = when(data.orderState){
            OrderState.DECLINED, OrderState.CANCELLED ->{
                data.placedAt
            }else ->{
                data.promisedDeliveryTime
            }
        }
        // The deliveryType name fills the first slot as it is. If the relative formatter returns
        // null, an empty string fills the date slot, and the line is still shown rather than
        // skipped.
        PBText.themedText(
            text = stringResource(LazyServiceRegistry.customerLabelResource.value,
                data.deliveryType.name, DateTimeUtil.formatRelativeDateTimeDefault(date) ?: ""),
            style = PincodeBusinessThemeV2.typography.body,
            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.small),
            textColor = PincodeBusinessThemeV2.colors.bodyText
        )

        // This line and the packed-at line below appear only when their value is non-null. The
        // packedAt value is inserted as given, without the relative formatting used for the date
        // above.
        data.sellerInvoiceNo?.let {
            PBText.themedText(
                text = stringResource(LazyServiceRegistry.invoiceNumberLabelResource.value,it),
                style = PincodeBusinessThemeV2.typography.body,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.small),
                textColor = PincodeBusinessThemeV2.colors.bodyText
            )
        }

        data.orderDetailsInfoCardData.packedAt?.let {
            PBText.themedText(
                text = stringResource(LazyServiceRegistry.packedAtLabelResource.value,it),
                style = PincodeBusinessThemeV2.typography.body,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.small),
                textColor = PincodeBusinessThemeV2.colors.bodyText
            )
        }

    }
}
