/*
 * Shows a bordered, clickable sell-online card on the product detail screen, or emits nothing when
 * no show condition holds. It reads the flag `actions.shouldShowSellItemOnlineView` as Compose
 * state, so the card recomposes whenever that flag changes. Every other input comes from
 * `uiState.productDetails`. The trailing control is chosen by `d2.d(productDetails)`: an icon when
 * it is true, otherwise a `StockSwitch` whose toggles reach `actions.onSellOnlineClicked` through
 * `PdpInputLambda` kind 0. A tap anywhere on the card runs a `PdpActionTrigger` built from the
 * same `uiState` and `actions`.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.d2
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.network.type.ComputedUnitSubType
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.ui.component.StockSwitch
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogPDPV2SellItemOnlineCard(uiState: PDPV2UiState.Success, actions: PDPV2ScreenActions) {
    // Reading `.value` of the collected state inside composition makes this card recompose each
    // time the flow emits a new flag.
    val shouldShowSellItemOnlineView = actions.shouldShowSellItemOnlineView.collectAsState().value
    val productDetails = uiState.productDetails
    // Both parts must hold: an ENRICHED subtype with `d2.e` false, or `d2.e` true on a
    // non-enriched product, does not count as computed.
    val isComputedItem =
        productDetails.computedUnitSubType == ComputedUnitSubType.ENRICHED && d2.e(productDetails)
    // Any one of the three conditions shows the card; for example, a non-enriched product with
    // `d2.d` false still gets the card when the flag is true.
    if (isComputedItem || d2.d(productDetails) || shouldShowSellItemOnlineView) {
        // The same shape is passed to `clip` and `border`, so the outline and the clipped content
        // share their corners.
        val shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
        // `clip` comes before `border` and `background` so both stay inside the rounded corners.
        // `clickable` comes before `padding` so the tap area includes the vertical padding.
        // `remember` rebuilds the click handler only when `uiState` or `actions` changes.
        Box(
            modifier = Modifier.fillMaxWidth().clip(shape).border(
                border = BorderStroke(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.borderColor
                ), shape = shape
            ).background(color = PincodeBusinessThemeV2.colors.cardBackground, shape = RectangleShape)
                .clickable(onClick = remember(uiState, actions) { PdpActionTrigger(0, uiState, actions) as () -> Unit }).padding(
                vertical = PincodeBusinessThemeV2.spacing.cardPadding
            )

        ) {
            // This inner padding adds to the Box's vertical padding, so the content is inset on
            // every side.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(PincodeBusinessThemeV2.spacing.cardPadding)
                    .background(color = PincodeBusinessThemeV2.colors.cardBackground, shape = RectangleShape),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PBImage(
                    painter = painterResource(ServiceRegistry.sellOnlineImage.value),
                    contentDescription = "",
                    modifier = Modifier.size(PincodeBusinessThemeV2.spacing.xLargeXl)
                )
                // `weight(1f)` gives the text column all width left between the image and the
                // trailing control, so long text is cut by `maxLines` instead of pushing the
                // control off the row.
                Column(
                    modifier = Modifier.padding(
                        horizontal = PincodeBusinessThemeV2.spacing.horizontalPadding
                    ).weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    themedText(
                        text = stringResource(androidx.localbroadcastmanager.content.a.D()),
                        color = PincodeBusinessThemeV2.colors.titleText,
                        style = PincodeBusinessThemeV2.typography.titleStyle,
                        maxLines = 1
                    )
                    Spacer(
                        modifier = Modifier
                            .height(PincodeBusinessThemeV2.spacing.smaller)
                    )
                    themedText(
                        text = stringResource(CatalogLazyRegistry.lazySellOnlineDescription.value),
                        color = PincodeBusinessThemeV2.colors.subtitleText,
                        style = PincodeBusinessThemeV2.typography.subtitleStyle,
                        maxLines = 2
                    )
                }
                // This is the same check that can show the card on its own; when true, a fixed
                // 24-size icon replaces the switch.
                if (d2.d(productDetails)) {
                    PBIcon(
                        painter = painterResource(com.google.android.gms.measurement.internal.e0.f()),
                        modifier = Modifier.padding(
                            end = PincodeBusinessThemeV2.spacing.medium
                        ),
                        tint = PincodeBusinessThemeV2.colors.subtitleText,
                        size = 24
                    )
                } else {
                    // `checked` is the inverse of `d2.e(productDetails)`. Toggles reach
                    // `onSellOnlineClicked` as a Boolean through `PdpInputLambda` kind 0,
                    // remembered per `actions`. Because `isLoading` is fixed false, no loading
                    // state is ever shown.
                    StockSwitch(
                        modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxLarge),
                        checked = !d2.e(productDetails),
                        onCheckedChange = remember(actions) { PdpInputLambda<Boolean>(actions, 0) },
                        onStateText = stringResource(CatalogLazyRegistry.lazySellItemLabel.value),
                        onStateColor = PincodeBusinessThemeV2.colors.primary,
                        offStateText = stringResource(CatalogLazyRegistry.lazySellItemSubtitle.value),
                        offStateColor = PincodeBusinessThemeV2.colors.textSecondary,
                        isLoading = false
                    )
                }
            }
        }
    }

}
