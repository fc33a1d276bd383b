/*
 * Draws a four-column table of in-store orders, with one composable for a data row and one for the
 * header row above the rows. Both share the same layout: a full-width column holding a row with
 * small vertical padding, four text cells and a thin divider line underneath. The item shows the
 * order id, creation time, amount and mobile number from its data and reports taps through
 * onClick. The header shows localized column titles in label style with the header colour. Both
 * use the same cell weights, so changing one without the other makes the columns drift out of
 * line.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.colors
import com.ixdabex.business.designsystem.theme.spacing
import com.ixdabex.business.designsystem.theme.typography
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat
import com.ixdabex.business.framework.base.kmp.util.truncateToPaise
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.amount
import com.ixdabex.business.order.provider.customer_phone
import com.ixdabex.business.order.provider.order_id
import com.ixdabex.business.order.provider.orders_time
import org.jetbrains.compose.resources.stringResource

/**
 * Renders one order as a clickable row of four cells followed by a divider. The caller's modifier
 * is applied to the outer column. onClick receives the same data instance that was rendered, so
 * the handler gets the whole order record, not only its id.
 */
@Composable
fun InStoreOrderListItem(
    data: InStoreOrderListItemData,
    modifier: Modifier,
    onClick: (InStoreOrderListItemData) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The click handler sits on this full-width row rather than on the outer column, so taps
        // on the divider below do not call onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick(data)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cell weights 0.4, 0.2, 0.2 and 0.2 add up to 1 and split the width in a 2:1:1:1
            // ratio. For example, 500dp of width would give 200dp to the order id and 100dp to
            // each other cell. InStoreOrderListItemHeader uses the same weights, so any change
            // must be made in both places.
            Row(
                modifier = Modifier.padding(
                    vertical = spacing.small
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PBText.themedText(
                    text = data.orderId,
                    textStyle = typography.body,
                    modifier = Modifier.weight(0.4f)
                )
                PBText.themedText(
                    // createdAt is epoch milliseconds shown in the device's time zone, e.g.
                    // "15 Nov, 12:00 PM"; a failed conversion leaves the cell blank.
                    text = DateTimeUtil.formatTimestampShort(data.createdAt) ?: "",
                    textStyle = typography.body,
                    modifier = Modifier.weight(0.2f)
                )
                // The amount goes through truncateToPaise before formatting.
                PBText.themedText(
                    text = CurrencyFormat.formatAmount(data.amount.truncateToPaise()),
                    textStyle = typography.body,
                    modifier = Modifier.weight(0.2f)
                )
                // A null mobile number shows the literal "NA", while a failed time conversion
                // leaves its cell blank. This literal does not come from string resources, so it
                // stays untranslated.
                PBText.themedText(
                    text = data.mobileNumber ?: "NA",
                    textStyle = typography.body,
                    modifier = Modifier.weight(0.2f)
                )
            }
        }
        // A Spacer with a background colour serves as the divider line, so its thickness comes
        // from Dimens.borderWidth.
        Spacer(
            modifier = Modifier.fillMaxWidth().height(Dimens.borderWidth)
                .background(color = colors.dividerColor)
        )
    }
}

/**
 * Renders the header row, with titles from the order provider's string resources drawn in label
 * style and headerTextColor. It has no click handling. It ends with the same divider as each item,
 * so the header and the rows are separated in the same way.
 */
@Composable
fun InStoreOrderListItemHeader(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.padding(
                    vertical = spacing.small
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This title belongs over the 0.4-weight column, matching the order id cell in
                // each item.
                PBText.themedText(
                    text = stringResource(Res.string.order_id),
                    textStyle = typography.label,
                    modifier = Modifier.weight(0.4f),
                    color = colors.headerTextColor

                )
                PBText.themedText(
                    text = stringResource(Res.string.orders_time),
                    textStyle = typography.label,
                    modifier = Modifier.weight(0.2f),
                    color = colors.headerTextColor
                )

                PBText.themedText(
                    text = stringResource(Res.string.amount),
                    textStyle = typography.label,
                    modifier = Modifier.weight(0.2f),
                    color = colors.headerTextColor
                )

                PBText.themedText(
                    text = stringResource(Res.string.customer_phone),
                    textStyle = typography.label,
                    modifier = Modifier.weight(0.2f),
                    color = colors.headerTextColor
                )

            }
        }
        Spacer(
            modifier = Modifier.fillMaxWidth().height(Dimens.borderWidth)
                .background(color = colors.dividerColor)
        )
    }
}
