/*
 * Draws a bordered card for the in-store discount, with a highlighted icon strip on the start side
 * and a column holding a title row and the amount. Theme tokens supply spacing, colours, corner
 * radii and type styles, and strings and drawables come from the generated Res object. The
 * discount value decides both whether the title row shows a status badge and what the large amount
 * text says.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.ic_discount_status
import com.ixdabex.business.order.provider.ic_in_store_discount
import com.ixdabex.business.order.provider.in_store_discount_empty
import com.ixdabex.business.order.provider.in_store_discount_status
import com.ixdabex.business.order.provider.in_store_discount_title
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import kotlin.math.abs

@Composable
fun InStoreDiscountView(discount: Double?, modifier: Modifier) {
    // IntrinsicSize.Min fixes the row height to its tallest child, the text column, so the icon
    // Box's fillMaxHeight can stretch to that height instead of to unbounded space.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(
                PincodeBusinessThemeV2.spacing.hairline, PincodeBusinessThemeV2.colors.border,
                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The highlight background rounds only its start corners with the same medium radius as
        // the border, so it sits flush inside the card's rounded outline.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(
                    PincodeBusinessThemeV2.colors.highlight,
                    RoundedCornerShape(
                        topStart = PincodeBusinessThemeV2.cornerRadius.medium,
                        bottomStart = PincodeBusinessThemeV2.cornerRadius.medium
                    )
                ),
            contentAlignment = Alignment.TopCenter,
        ) {
            PBIcon(
                painter = painterResource(Res.drawable.ic_in_store_discount),
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.small),
                tint = Color.Blue,
                size = 40
            )
        }

        // weight(1f) gives the column all width left after the icon strip, which lets the Spacer
        // inside the title row push the badge to the end edge.
        Column(
            modifier = Modifier
                .padding(
                    start = PincodeBusinessThemeV2.spacing.large,
                    top = PincodeBusinessThemeV2.spacing.medium,
                    end = PincodeBusinessThemeV2.spacing.large,
                    bottom = PincodeBusinessThemeV2.spacing.large
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                themedText(
                    text = stringResource(Res.string.in_store_discount_title),
                    style = PincodeBusinessThemeV2.typography.titleSmall
                )
                // The badge shows whenever discount is not exactly 0.0, so any positive or
                // negative amount adds it to the title row.
                if (discount != 0.0) {
                    Spacer(Modifier.weight(1f))
                    PBIcon(
                        painter = painterResource(Res.drawable.ic_discount_status),
                        tint = PincodeBusinessThemeV2.colors.positive,
                        size = 16
                    )
                    themedText(
                        text = stringResource(Res.string.in_store_discount_status),
                        style = PincodeBusinessThemeV2.typography.labelSmall,
                        modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.small),
                        color = PincodeBusinessThemeV2.colors.positive
                    )
                }

            }
            // Null or 0.0 shows the empty-state string; discount!! is reached only on the else
            // branch, after null has been excluded. Otherwise the sign is written before the rupee
            // symbol and the absolute value follows in Double's default text, so -25.5 becomes
            // "-₹25.5" and 100.0 becomes "₹100.0".
            themedText(
                text = if (discount == null || discount == 0.0) stringResource(Res.string.in_store_discount_empty) else {
                    (if (discount!! < 0) "-" else "") + "\u20B9" + abs(discount)
                },
                style = PincodeBusinessThemeV2.typography.heading,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )

        }
    }
}
