/*
 * Shows today's sales as a card: a heading above a row of two bordered items, the invoice count
 * and the revenue. TodaysSalesView takes the two numbers, looks up the three label strings through
 * LazyServiceRegistry, and hands each title and value pair to TodaysSalesListItem, which only lays
 * out text. Colors, sizes and shapes all come from PincodeBusinessThemeV2.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.shadow.generalShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.formatAmount
import com.ixdabex.business.framework.base.kmp.util.truncateToPaise
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

@Composable
fun TodaysSalesListItem(title: String, value: String, modifier: Modifier = Modifier) {
    // The border comes before the padding in the chain, so the content padding sits inside the
    // border line.
    Column(
        modifier =
            modifier
                .border(
                    PincodeBusinessThemeV2.spacing.borderWidth,
                    PincodeBusinessThemeV2.colors.color37,
                    RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
                ).padding(PincodeBusinessThemeV2.spacing.contentPadding),
    ) {
        // The title uses the emphasis style in color27, and the value below it uses the plain body
        // style with no color override.
        PBText.themedText(
            text = title,
            style = PincodeBusinessThemeV2.typography.emphasis,
            color = PincodeBusinessThemeV2.colors.color27,
        )
        PBText.themedText(
            text = value,
            style = PincodeBusinessThemeV2.typography.body,
        )
    }
}

/**
 * modifier has no default here, unlike TodaysSalesListItem, so every caller must pass one.
 */
@Composable
fun TodaysSalesView(
    invoicesCount: Int,
    revenue: Double,
    modifier: Modifier,
    ) {
    // The caller's modifier comes first, so its size and placement enclose the shadow. The border
    // and the background share the card corner radius, so the fill matches the outline's corners.
    Column(
        modifier = modifier
            .generalShadow(
                PincodeBusinessThemeV2.colors.color04,
                PincodeBusinessThemeV2.cornerRadius.shadow,
                PincodeBusinessThemeV2.cornerRadius.card,
            )
            .border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.color37,
                shape =
                    RoundedCornerShape(
                        PincodeBusinessThemeV2.cornerRadius.card,
                    ),
            )
            .background(
                color = PincodeBusinessThemeV2.colors.color01,
                shape =
                    RoundedCornerShape(
                        PincodeBusinessThemeV2.cornerRadius.card,
                    ),
            )
            .padding(PincodeBusinessThemeV2.spacing.contentPadding),
    ) {
        PBText.themedText(
            text = stringResource(LazyServiceRegistry.todaysSalesTitle.value),
            style = PincodeBusinessThemeV2.typography.heading,
        )
        Row(
            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.itemSpacing),
        ) {
            // This item passes no modifier, so it uses the default Modifier and sits at the row's
            // start.
            TodaysSalesListItem(
                title = stringResource(LazyServiceRegistry.todaysSalesCountLabel.value),
                value = invoicesCount.toString(),
            )
            // The Row sets no spacing, so this start padding is the only gap between the two
            // items. Revenue passes through truncateToPaise before formatAmount, so the text is
            // formatted from the already reduced value.
            TodaysSalesListItem(
                title = stringResource(LazyServiceRegistry.todaysSalesAmountLabel.value),
                value = revenue.truncateToPaise().formatAmount(),
                modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.contentPadding),
            )
        }
    }
}
