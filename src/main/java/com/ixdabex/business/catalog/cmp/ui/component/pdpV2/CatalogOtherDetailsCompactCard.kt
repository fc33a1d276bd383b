/*
 * Renders a full-width rounded card for a product detail screen. It shows a title, a tappable row
 * that forwards to the actions' view-details handler, and an optional row holding a stock switch.
 * Whether the switch row appears depends on fields of uiState.productDetails and on a StateFlow
 * flag collected from actions, so the card recomposes when either changes. Switch changes are
 * routed through a ComponentValueAction built from the current uiState and actions.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.network.type.ComputedListingType
import com.ixdabex.business.catalog.cmp.model.network.type.ComputedUnitSubType
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.ui.component.ComponentValueAction
import com.ixdabex.business.catalog.cmp.ui.component.StockSwitch
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Compact PDP card: a title, a clickable row with a trailing icon and,
 * when the item may be listed online, a row with a stock switch.
 */
@Composable
fun CatalogOtherDetailsCompactCard(
    uiState: PDPV2UiState.Success,
    actions: PDPV2ScreenActions,
) {
    // collectAsState subscribes to the StateFlow while this composable stays in the composition.
    // Reading .value here makes the card recompose whenever the flag flips, which can add or
    // remove the switch row.
    val shouldAllowSetOnline = actions.shouldShowSellItemOnlineView.collectAsState().value

    // Background is applied before padding, so the card colour and rounded corners fill the whole
    // area and the content sits inside the inner padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.color01, RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
            .padding(PincodeBusinessThemeV2.spacing.cardPadding),
    ) {
        themedText(
            stringResource(CatalogLazyRegistry.otherDetailsTitle.value),
            style = PincodeBusinessThemeV2.typography.title,
        )

        // The Spacer has no size of its own, so the vertical padding gives it a height of twice
        // the medium spacing. The next row then adds its own medium padding above that.
        Spacer(modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium))

        // The handler is read from actions once and remembered per actions instance, so
        // recompositions pass the same function to clickable until actions changes.
        Row(
            modifier = Modifier
                .padding(vertical = PincodeBusinessThemeV2.spacing.medium)
                .clickable(onClick = remember(actions) { actions.onViewDetailsClicked }),
        ) {
            // Weight 1f takes all the width the icon does not use, which pushes the icon to the
            // row's end.
            themedText(
                stringResource(CatalogLazyRegistry.vendorsRowLabel.value),
                style = PincodeBusinessThemeV2.typography.body,
                modifier = Modifier.weight(1f),
            )
            PBIcon(
                painter = painterResource(com.google.android.gms.measurement.internal.e0.f()),
                tint = PincodeBusinessThemeV2.colors.iconTint,
                size = 20,
            )
        }

        // Switch row: enriched online items in the seller catalog, or when the actions allow it
        if ((uiState.productDetails.computedUnitSubType == ComputedUnitSubType.ENRICHED &&
                uiState.productDetails.isInSellerCatalog &&
                uiState.productDetails.computedListingType == ComputedListingType.ONLINE) ||
            androidx.compose.ui.graphics.d2.d(uiState.productDetails) ||
            shouldAllowSetOnline
        ) {
            // The label takes the spare width and is centred vertically against the fixed-width
            // switch.
            Row(
                modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
            ) {
                themedText(
                    stringResource(androidx.localbroadcastmanager.content.a.D()),
                    style = PincodeBusinessThemeV2.typography.body,
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                )
                // Checked is the negation of a check on productDetails, and isLoading is fixed to
                // false here. The change handler is remembered on both uiState and actions, so a
                // new uiState yields a handler built from the fresh state.
                StockSwitch(
                    modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxLarge),
                    checked = !androidx.compose.ui.graphics.d2.e(uiState.productDetails),
                    offStateText = stringResource(CatalogLazyRegistry.stockSwitchDisabledCaption.value),
                    onStateText = stringResource(CatalogLazyRegistry.stockSwitchCaption.value),
                    onStateColor = PincodeBusinessThemeV2.colors.color13,
                    offStateColor = PincodeBusinessThemeV2.colors.background,
                    onCheckedChange = remember(uiState, actions) { ComponentValueAction(1, uiState, actions) },
                    isLoading = false,
                )
            }
        }
    }
}
