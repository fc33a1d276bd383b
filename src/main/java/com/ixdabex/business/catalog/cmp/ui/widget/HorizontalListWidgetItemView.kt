/*
 * Draws one fixed-width product card for a horizontal list widget, with a top view, a middle row
 * of left and right views, and a bottom view. Tapping anywhere on the card sends a card-details
 * click through the widget's product card actions. One actions object is built from the view model
 * and nav controller. The same object is passed to the top, mid-left and bottom views, so their
 * touches use the same handlers as the card click.
 */
@file:JvmName("HorizontalListWidgetItemViewKt")
package com.ixdabex.business.catalog.cmp.ui.widget

import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardTouchPoints
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.rememberHorizontalListWidgetProductCardActions
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.ui.component.productcard.ListingProductCardBottomView
import com.ixdabex.business.catalog.cmp.ui.component.productcard.ListingProductCardMidLeftView
import com.ixdabex.business.catalog.cmp.ui.component.productcard.ListingProductCardMidRightView
import com.ixdabex.business.catalog.cmp.ui.component.productcard.ListingProductCardTopView
import com.ixdabex.business.catalog.cmp.vm.widget.HorizontalListWidgetViewModel
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
@JvmName("ListWidgetItem")
fun ListWidgetItem(
    modifier: Modifier,
    navController: NavController,
    width: Dp,
    renderData: CatalogItemRenderData,
    viewModel: HorizontalListWidgetViewModel
) {
    val actions = rememberHorizontalListWidgetProductCardActions(viewModel, navController)

    // Keyed on renderData and actions, so the click lambda is rebuilt only when the item or the
    // actions object changes. Otherwise clickable gets the same lambda instance on every
    // recomposition.
    val action = remember(renderData, actions) {
        { actions.onCardClicked(CatalogListingProductCardTouchPoints.CARD_DETAILS, renderData) }
    }

    // The same shape is used for clip, border and Card, so the clipped corners, the outline and
    // the card background all line up.
    val shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)

    // Order matters here. Width comes first, and clip comes before border so the content is cut to
    // the rounded corners. Clickable comes last, so its touch feedback is also limited to the
    // clipped shape. The border width is the theme's nospace spacing value.
    val modifier = modifier.width(width).clip(shape).border(
        PincodeBusinessThemeV2.spacing.nospace, PincodeBusinessThemeV2.colors.border, shape
    ).clickable(onClick = action)

    Card(
        modifier = modifier, shape = shape, colors = CardDefaults.cardColors(
            containerColor = PincodeBusinessThemeV2.colors.cardBackground
        )
    ) {
        // Only bottom padding is set here. The Row below adds its own content padding around the
        // middle views.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = PincodeBusinessThemeV2.spacing.largeMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ListingProductCardTopView(
                catalogItemRenderData = renderData,
                actions = actions,
                showBadge = true
            )

            // The mid-left view takes its natural width. The mid-right view, through fillMaxWidth,
            // takes whatever width remains, with contentPadding spacing between the two.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessThemeV2.spacing.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ListingProductCardMidLeftView(
                    catalogItemRenderData = renderData, actions = actions
                )

                // Unlike the other three views, this one gets no actions object, so it has no
                // handlers from this card.
                ListingProductCardMidRightView(
                    modifier = Modifier.fillMaxWidth(), catalogItemRenderData = renderData, showBadge = true
                )
            }

            ListingProductCardBottomView(
                catalogItemRenderData = renderData, actions = actions
            )
        }
    }
}
