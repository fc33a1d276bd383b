/*
 * Draws a card that holds a section title, a column header row and one row for each order, and it
 * passes the tapped row's data back to the caller. The card styling is chained onto the caller's
 * modifier in a fixed order: shadow, border, background, then padding. Padding comes last, so it
 * insets only the children and not the painted card edges.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItem
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemHeader

@Composable
fun InStoreOrderListView(
    header: String,
    orders: List<InStoreOrderListItemData>,
    modifier: Modifier,
    onItemClick: (InStoreOrderListItemData) -> Unit,
) {
    // The border and the background use the same corner radius as the shadow, so all three layers
    // line up at the corners.
    Column(
        modifier =
            modifier
                .coloredShadow(
                    PincodeBusinessThemeV2.colors.shadow,
                    PincodeBusinessThemeV2.cornerRadius.card,
                )
                .border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.border,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
                )
                .background(
                    PincodeBusinessThemeV2.colors.cardBackground,
                    RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
                )
                .padding(horizontal = PincodeBusinessThemeV2.spacing.contentPadding),
    ) {
        // Only top padding is set here, because the column's horizontal padding already insets the
        // title from the sides.
        PBText.themedText(
            text = header,
            style = PincodeBusinessThemeV2.typography.sectionTitle,
            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.contentPadding),
        )

        // The header row is drawn even when orders is empty, so an empty list shows a title and a
        // header with no rows under them.
        InStoreOrderListItemHeader(Modifier)
        Column {
            // Rows come from a plain forEach rather than a lazy list, so all orders are composed
            // at once. Each click lambda captures its own order, so the caller gets the tapped
            // item itself.
            orders.forEach { order ->
                InStoreOrderListItem(order, Modifier, { onItemClick.invoke(order) })
            }
        }
    }
}
