/*
 * Renders a clickable row showing an order id followed by a small icon; tapping anywhere in the
 * row passes the order id to onClick. The id is split into two runs of one annotated string so
 * that its tail can take a different typography from the body text.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedAnnotatedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource

@Composable
fun OrderInfoCardContent(
    onClick: (String) -> Unit,
    orderInfo: OrderDetailsViewData,
) {
    Row(
        modifier = Modifier.clickable { onClick(orderInfo.orderId) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        themedAnnotatedText(
            // The last four characters of the order id are drawn in the title style.
            text =
                buildAnnotatedString {
                    // dropLast and takeLast never throw on short ids: an id of four characters or
                    // fewer has an empty first part and is drawn entirely in title style, e.g.
                    // "ABC" is all title, while "ORD12345" renders "ORD1" plain and "2345" styled.
                    append(orderInfo.orderId.dropLast(4))
                    // The span builds a font family from the V2 title font resource and copies its
                    // size and weight, overriding the bodyMedium style only for this run.
                    withStyle(
                        style =
                            SpanStyle(
                                fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.title.font)),
                                fontSize = PincodeBusinessThemeV2.typography.title.fontSize,
                                fontWeight = PincodeBusinessThemeV2.typography.title.fontWeight,
                            ),
                    ) {
                        append(orderInfo.orderId.takeLast(4))
                    }
                },
            style = PincodeBusinessThemeV2.typography.bodyMedium,
            color = PincodeBusinessThemeV2.colors.textPrimary,
        )
        Spacer(modifier = Modifier.width(PincodeBusinessThemeV2.spacing.largeSpace))
        PBIcon(
            painter = painterResource(com.google.android.gms.measurement.internal.e0.n()),
            tint = PincodeBusinessTheme.iconTint,
            size = 16,
        )
    }
}
