/*
 * Renders the confirmation screen for an in-store item return: a scrolling list of the item's
 * details, the return quantity, the reason, the subtotal, an optional discount and the refund
 * amount, followed by a confirm footer. ConfirmLineItem lays out each label and value pair on one
 * row. InStoreReturnItemConfirm reads every value from an InStoreReturnState.Confirm and passes
 * the footer tap to the caller's onConfirmClick. Each money value goes through truncateToPaise
 * before CurrencyFormat.formatAmount turns it into text.
 */
@file:JvmName("InStoreReturnItemConfirmKt")
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat
import com.ixdabex.business.framework.base.kmp.util.truncateToPaise
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnItemUIState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState
import org.jetbrains.compose.resources.stringResource

/**
 * Shows one label and value pair across the full width. SpaceBetween keeps the label at the start
 * edge and the value at the end edge.
 */
@Composable
internal fun ConfirmLineItem(
    label: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        themedText(
            text = label,
            textStyle = PincodeBusinessThemeV2.typography.labelStyle
        )
        // The start padding keeps a small gap between label and value when the two texts together
        // nearly fill the row.
        themedText(
            text = value,
            textStyle = PincodeBusinessThemeV2.typography.valueStyle,
            modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.small)
        )
    }
}

/**
 * Each LazyColumn item groups a row with its spacers and divider, so they scroll and compose as
 * one unit. Money fields are not all handled the same way. subTotal and returnAmount go straight
 * to truncateToPaise. discount is first converted to a Double and divided by 100, so a discount of
 * 1250 becomes 12.5 before truncation and formatting.
 */
@Composable
public fun InStoreReturnItemConfirm(
    displayData: InStoreReturnState.Confirm,
    onConfirmClick: () -> Unit,
    contentModifier: Modifier
) {
    // contentModifier is applied only to the list, not to the footer that follows it. Vertical
    // padding is added on top of whatever the caller passes.
    LazyColumn(
        modifier = contentModifier.padding(vertical = PincodeBusinessThemeV2.spacing.large),
        content =
            {
                item {
                    // The item card is reused with the INFORMATION_ONLY state rather than an
                    // editable one.
                    InStoreReturnItemUI(
                        data = displayData.itemDetails,
                        state = InStoreReturnItemUIState.INFORMATION_ONLY
                    )
                }
                item {
                    // The quantity is shown with plain toString, so it gets no locale or number
                    // formatting.
                    ConfirmLineItem(
                        label = stringResource(LazyServiceRegistry.quantityTitle.value),
                        value = displayData.returnQuantity.toString()
                    )

                    Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))

                    HorizontalDivider(
                        thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                        color = PincodeBusinessThemeV2.colors.color39
                    )
                }
                item {
                    Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))

                    ConfirmLineItem(
                        label = stringResource(LazyServiceRegistry.returnItemTitle.value),
                        value = displayData.reason
                    )

                    Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))

                    HorizontalDivider(
                        thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                        color = PincodeBusinessThemeV2.colors.color39
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.large))

                    // The subtotal is truncated to paise before formatting.
                    ConfirmLineItem(
                        label = stringResource(LazyServiceRegistry.summaryTitle.value),
                        value = CurrencyFormat.formatAmount(displayData.billingSummary.subTotal.truncateToPaise())
                    )

                    // The spacer here is medium rather than large, so the optional discount row
                    // sits closer to the subtotal than the other sections do.
                    Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
                }
                item {
                    // The discount line is only shown when a discount is present; the divider always is
                    displayData.billingSummary.discount?.let { discount ->
                        ConfirmLineItem(
                            label = stringResource(LazyServiceRegistry.priceTitle.value),
                            value = CurrencyFormat.formatAmount((discount.toDouble() / 100).truncateToPaise())
                        )

                        // This spacer is inside the let block, so it is added only when the
                        // discount row is.
                        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
                    }

                    HorizontalDivider(
                        thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                        color = PincodeBusinessThemeV2.colors.color39
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.large))

                    // Unlike ConfirmLineItem, this row uses title and subtitle styles. It centers
                    // both texts vertically because they may differ in height.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        themedText(
                            text = stringResource(LazyServiceRegistry.billingTitle.value),
                            textStyle = PincodeBusinessThemeV2.typography.titleStyle
                        )
                        // The refund amount, formatted the same way as the subtotal.
                        themedText(
                            text = CurrencyFormat.formatAmount(displayData.billingSummary.returnAmount.truncateToPaise()),
                            textStyle = PincodeBusinessThemeV2.typography.subtitleStyle
                        )
                    }
                }
            }
    )

    // The footer is emitted after the LazyColumn and outside it. Where it appears depends on the
    // layout the caller wraps this composable in.
    InStoreRefundDialogFooter(
        text = stringResource(LazyServiceRegistry.confirmButtonText.value),
        action = { onConfirmClick() }
    )
}
