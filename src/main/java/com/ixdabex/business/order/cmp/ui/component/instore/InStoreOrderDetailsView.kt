/*
 * Draws a bordered card that shows an order id beside a store icon, and passes the full id to the
 * caller's callback when the id row is tapped. The outer Row has two children: a shaded icon panel
 * on the start side, and a column holding a caption above a clickable row. That row shows a
 * shortened id and a copy icon. What the callback does with the id is left to the caller, and this
 * code keeps no state of its own.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.ic_copy_with_bg
import com.ixdabex.business.order.provider.ic_store
import com.ixdabex.business.order.provider.order_id
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier is applied only to the outer Row. The id is displayed as its first four
 * and last four characters, but onCopyOrderId always receives the whole orderId string.
 */
@Composable
fun InStoreOrderDetailsView(
    modifier: Modifier = Modifier,
    orderId: String,
    onCopyOrderId: (String) -> Unit,
) {
    // IntrinsicSize.Min gives the Row a definite height, taken from its children's minimum
    // intrinsic heights. This lets the icon Box's fillMaxHeight stretch the shaded panel to the
    // text column's height without the Row growing unbounded.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.border,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Only the start corners are rounded, using the same medium radius as the outer border, so
        // the shaded background stays inside the card's rounded outline. The end side stays square
        // where it meets the text column.
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .background(
                        color = PincodeBusinessThemeV2.colors.iconBackground,
                        shape =
                            RoundedCornerShape(
                                topStart = PincodeBusinessThemeV2.cornerRadius.medium,
                                bottomStart = PincodeBusinessThemeV2.cornerRadius.medium,
                            ),
                    ),
            contentAlignment = Alignment.TopCenter,
        ) {
            PBIcon(
                painter = painterResource(Res.drawable.ic_store),
                contentDescription = null,
                tint = PincodeBusinessThemeV2.colors.iconTint,
                size = 40,
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.small),
            )
        }

        // weight(1f) gives this column all the width left over after the icon panel.
        Column(
            modifier = Modifier.weight(1f).padding(
                horizontal = PincodeBusinessThemeV2.spacing.extraLarge,
                vertical = PincodeBusinessThemeV2.spacing.large,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            themedText(
                text = stringResource(Res.string.order_id),
                style = PincodeBusinessThemeV2.typography.caption,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )

            // The whole row is the click target, both the id text and the copy icon, and a tap
            // sends the unshortened orderId.
            Row(
                Modifier.clickable { onCopyOrderId(orderId) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The last characters of the order id are shown in the emphasised style
                val annotatedString =
                    buildAnnotatedString {
                        // Example: for "ABCD12345678", "ABCD" is appended in the body style and
                        // "5678" in the emphasis style, so the display reads "ABCD5678" with
                        // nothing between the parts. An empty id produces empty text.
                        append(orderId.take(4))

                        // The span sets only size, weight and font family from bodyEmphasis. Every
                        // other text attribute comes from the body style that PBText is given.
                        withStyle(
                            SpanStyle(
                                fontSize = PincodeBusinessThemeV2.typography.bodyEmphasis.fontSize,
                                fontWeight = PincodeBusinessThemeV2.typography.bodyEmphasis.fontWeight,
                                fontFamily =
                                    FontFamily(
                                        org.jetbrains.compose.resources.Font(
                                            PincodeBusinessThemeV2.typography.bodyEmphasis.font,
                                        ),
                                    ),
                            ),
                        ) {
                            append(orderId.takeLast(4))
                        }
                    }

                // weight(1f) lets the text take the row's free width, which pushes the copy icon
                // to the end.
                PBText(
                    text = annotatedString,
                    style = PincodeBusinessThemeV2.typography.body,
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(
                                top = PincodeBusinessThemeV2.spacing.small,
                            ),
                )

                PBIcon(
                    painter = painterResource(Res.drawable.ic_copy_with_bg),
                    contentDescription = null,
                    tint = ExtendedColorPalette.iconButtonTint,
                    size = 16,
                    modifier =
                        Modifier.padding(
                            start = PincodeBusinessThemeV2.spacing.small,
                            top = PincodeBusinessThemeV2.spacing.medium,
                        ),
                )
            }
        }
    }
}
