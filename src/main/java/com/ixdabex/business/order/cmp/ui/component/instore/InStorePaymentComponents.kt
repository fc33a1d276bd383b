/*
 * Builds the in-store checkout payment section in Compose. InStorePaymentMethodView draws a
 * bordered card with an icon column and a content column. That content column holds a title, the
 * mode chips from InStoreOrderPaymentRadioGroup and, only while the selected mode is CashMode, the
 * CashPaymentView panel. No state is kept here: taps and cash edits leave only through the
 * onPaymentTypeSelected and onCollectedCashValueChange callbacks, and chips and amounts change
 * only when the caller passes back an updated selectedPaymentType. The highlighted flag recolors
 * the border and adds a warning row below the card.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.ic_chevron_down_new
import com.ixdabex.business.order.provider.instore_checkout_prefix_icon
import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Cash-mode sub-panel: divider + two [InStoreRateCard]s showing the collected
 * and to-return cash amounts.
 */
@Composable
fun CashPaymentView(
    collectedCash: Double,
    toReturnCash: Double,
    onCollectedCashValueChange: (Double) -> Unit,
) {
    // The spacer and the divider's top padding add up, so the gap above the divider is large plus
    // medium spacing.
    Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))
    HorizontalDivider(
        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
        color = PincodeBusinessThemeV2.colors.outline,
        thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
    )
    Column(
        modifier = Modifier.wrapContentHeight().padding(top = PincodeBusinessThemeV2.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PBText.themedText(
            text = stringResource(LazyServiceRegistry.collectedCashLabel.value),
            style = PincodeBusinessThemeV2.typography.body,
            color = PincodeBusinessThemeV2.colors.onSurface,
            modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.xSmall),
        )
        // The amount is shown through Double.toString, so 500.0 displays as "500.0", and on the
        // JVM values from 10^7 upward switch to exponent form such as "1.0E7".
        InStoreRateCard(
            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
            productRate = collectedCash.toString(),
            onRateValueChange = { it?.let(onCollectedCashValueChange) },
        )
        // The chevron sits between the collected and the returned amounts, with large vertical
        // padding on both sides.
        PBIcon(
            painter = painterResource(Res.drawable.ic_chevron_down_new),
            tint = PincodeBusinessThemeV2.colors.onSurface,
            size = 20,
            modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.large),
        )
        PBText.themedText(
            text = stringResource(LazyServiceRegistry.returnCashLabel.value),
            style = PincodeBusinessThemeV2.typography.body,
            color = PincodeBusinessThemeV2.colors.onSurface,
            modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.xSmall),
        )
        // The return amount is display-only: the card is disabled and its callback ignores input,
        // so toReturnCash must already be computed in the CashMode the caller supplies.
        InStoreRateCard(
            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
            productRate = toReturnCash.toString(),
            onRateValueChange = {},
            enabled = false,
        )
    }
}

/**
 * Lays out one tappable chip per mode in a FlowRow, so chips wrap onto new lines when the width
 * runs out. A tap only calls onPaymentTypeSelected; the highlight follows the selected argument
 * and moves once the caller recomposes with the new choice.
 */
@Composable
fun InStoreOrderPaymentRadioGroup(
    modifier: Modifier,
    items: List<InStorePaymentMode>,
    selected: InStorePaymentMode?,
    onPaymentTypeSelected: (InStorePaymentMode) -> Unit,
) {
    FlowRow(modifier = modifier) {
        items.forEach { item ->
            val isSelected = selected != null && selected.label == item.label
            val bgColor =
                if (isSelected) PincodeBusinessThemeV2.colors.selectedBackground
                else PincodeBusinessThemeV2.colors.surface
            // Modifier order matters here. The first padding lies outside the clip, border and
            // click area and spaces neighbouring chips. The clip rounds the rectangular
            // background. The last padding lies inside the clickable region, so the whole chip,
            // margins excluded, reacts to taps.
            Box(
                modifier = Modifier
                    .padding(
                        end = PincodeBusinessThemeV2.spacing.medium,
                        bottom = PincodeBusinessThemeV2.spacing.medium,
                    )
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.xSmall))
                    .border(
                        width = PincodeBusinessThemeV2.spacing.dividerThickness,
                        color = PincodeBusinessThemeV2.colors.surface,
                        shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.xSmall),
                    )
                    .background(
                        bgColor,
                        RectangleShape,
                    )
                    .clickable { onPaymentTypeSelected(item) }
                    .padding(
                        horizontal = PincodeBusinessThemeV2.spacing.large,
                        vertical = PincodeBusinessThemeV2.spacing.small,
                    ),
            ) {
                // The selected chip swaps both typography and text color, paired with the
                // selectedBackground fill chosen above.
                val typo = if (isSelected) PincodeBusinessThemeV2.typography.selectedLabel
                          else PincodeBusinessThemeV2.typography.label
                val fg = if (isSelected) PincodeBusinessThemeV2.colors.selectedTextColor
                         else PincodeBusinessThemeV2.colors.sheetContentColor
                PBText.themedText(
                    text = stringResource(item.label),
                    style = typo,
                    color = fg,
                )
            }
        }
    }
}

/**
 * In-store payment-method outlined container.
 */
@Composable
fun InStorePaymentMethodView(
    modifier: Modifier,
    radioList: List<InStorePaymentMode>,
    selectedPaymentType: InStorePaymentMode?,
    highlighted: Boolean,
    onPaymentTypeSelected: (InStorePaymentMode) -> Unit,
    onCollectedCashValueChange: (Double) -> Unit,
) {
    // The card's outline turns to the highlight color whenever the warning below is shown, so the
    // two always appear together.
    val strokeColor: Color =
        if (highlighted) PincodeBusinessThemeV2.colors.highlight
        else PincodeBusinessThemeV2.colors.outline
    // IntrinsicSize.Min gives the card a definite height equal to its tallest content. That lets
    // the icon Box's fillMaxHeight stretch to match the text column instead of the incoming max
    // height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(
                width = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = strokeColor,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
            ),
    ) {
        Row {
            // The icon column uses its own rounded background, so it keeps the card's corner shape
            // inside the outline.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        PincodeBusinessThemeV2.colors.cardBackground,
                        shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                    ),
                contentAlignment = Alignment.TopCenter,
            ) {
                PBIcon(
                    painter = painterResource(Res.drawable.instore_checkout_prefix_icon),
                    tint = Color.Unspecified,
                    size = 40,
                    modifier = Modifier.padding(
                        all = PincodeBusinessThemeV2.spacing.xSmall,
                    ),
                )
            }
            // weight(1f) gives the text column all the width left after the fixed-size icon
            // column.
            Column(
                modifier = Modifier
                    .padding(
                        start = PincodeBusinessThemeV2.spacing.medium,
                        top = PincodeBusinessThemeV2.spacing.small,
                        end = PincodeBusinessThemeV2.spacing.medium,
                        bottom = PincodeBusinessThemeV2.spacing.medium,
                    )
                    .weight(1f, fill = true),
            ) {
                PBText.themedText(
                    text = stringResource(LazyServiceRegistry.paymentMethodTitle.value),
                    style = PincodeBusinessThemeV2.typography.title,
                )
                InStoreOrderPaymentRadioGroup(
                    items = radioList,
                    selected = selectedPaymentType,
                    onPaymentTypeSelected = onPaymentTypeSelected,
                    modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                )
                // The smart cast lets the cash panel read collectedCash and toReturnCash straight
                // from the selected instance. Any other mode, or null, hides the panel.
                if (selectedPaymentType is InStorePaymentMode.CashMode) {
                    CashPaymentView(
                        collectedCash = selectedPaymentType.collectedCash,
                        toReturnCash = selectedPaymentType.toReturnCash,
                        onCollectedCashValueChange = onCollectedCashValueChange,
                    )
                }
            }
        }
    }
    // The warning row is emitted after the bordered Column, as a second top-level element. Where
    // it lands therefore depends on the caller's layout, which must stack it below the card.
    if (highlighted) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                top = PincodeBusinessThemeV2.spacing.small,
            ),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PBIcon(
                painter = painterResource(ServiceRegistry.warningIcon.value),
                tint = PincodeBusinessThemeV2.colors.accent,
                size = 20,
            )
            // weight(1f) lets a long warning wrap beside the fixed 20-size icon instead of pushing
            // it off the row.
            PBText.themedText(
                text = stringResource(LazyServiceRegistry.paymentMethodWarning.value),
                style = PincodeBusinessThemeV2.typography.amount,
                color = PincodeBusinessThemeV2.colors.accent,
                modifier = Modifier.weight(1f, fill = true),
            )
        }
    }
}
