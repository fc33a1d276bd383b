package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.TextAtom
import com.ixdabex.business.designsystem.component.shadow.shadow
import com.ixdabex.business.designsystem.theme.BusinessTheme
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
    // Modifier order sets the layering: the shadow is drawn outside, then the border and
    // background share the card shape, and padding comes last so it insets only the content, not
    // the border or background.
    Column(
        modifier =
            modifier
                .shadow(
                    BusinessTheme.colors.shadowColor(),
                    BusinessTheme.cornerRadius.shadowBlur,
                    BusinessTheme.cornerRadius.card,
                )
                .border(
                    width = BusinessTheme.spacing.borderWidth,
                    color = BusinessTheme.colors.borderColor(),
                    shape = RoundedCornerShape(BusinessTheme.cornerRadius.card),
                )
                .background(
                    BusinessTheme.colors.cardBackground(),
                    RoundedCornerShape(BusinessTheme.cornerRadius.card),
                )
                .padding(horizontal = BusinessTheme.spacing.contentPadding),
    ) {
        // The top padding keeps the header off the card's top edge; horizontal spacing already
        // comes from the card's own padding.
        TextAtom.themedText(
            text = header,
            typography = BusinessTheme.typography.sectionHeader,
            modifier = Modifier.padding(top = BusinessTheme.spacing.contentPadding),
        )

        // The column header row is always shown, so an empty list still shows the title and this
        // row.
        InStoreOrderListItemHeader(null)
        Column {
            // A plain Column composes every order at once with no scrolling or recycling. Each
            // row's click passes back its own order.
            orders.forEach { order ->
                InStoreOrderListItem(order, null, { onItemClick.invoke(order) })
            }
        }
    }
}
