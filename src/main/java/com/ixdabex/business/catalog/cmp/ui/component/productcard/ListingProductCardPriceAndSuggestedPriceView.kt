/*
 * Renders a product card's price block: the price to charge, a struck-through MRP, a percent-off
 * label and an optional suggested-price banner. The single composable first picks the effective
 * price, then compares it with mrp to decide whether to show the MRP and the discount. Separately,
 * it compares it with suggestedSellingPrice to decide whether to show the banner. isAddAllEnabled
 * only affects whether the banner takes up space when there is no suggestion.
 */
package com.ixdabex.business.catalog.cmp.ui.component.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDecoration
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

@Composable
fun ListingProductCardPriceAndSuggestedPriceView(catalogItemRenderData: CatalogItemRenderData, isAddAllEnabled: Boolean) {
    // Prefer discountedSellingPrice when it is set and positive; otherwise fall back to sellingPrice.
    val discountedPrice = catalogItemRenderData.discountedSellingPrice
    // Example: discountedSellingPrice of null or 0 gives sellingPrice; 9000 gives 9000. Every
    // comparison below uses this value, not sellingPrice.
    val effectivePrice = discountedPrice?.takeIf { it > 0 } ?: catalogItemRenderData.sellingPrice
    val mrp = catalogItemRenderData.mrp

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PBText(
                text = CurrencyFormat.formatPaise(effectivePrice),
                style = PincodeBusinessThemeV2.typography.body14SemiBold,
                color = PincodeBusinessThemeV2.colors.textPrimary
            )
            Spacer(modifier = Modifier.width(PincodeBusinessThemeV2.spacing.medium))
            // The struck-through MRP and its trailing spacer appear whenever mrp differs from the
            // effective price, in either direction. The percent-off check below is stricter.
            if (mrp != effectivePrice) {
                PBText(
                    text = CurrencyFormat.formatPaise(
                        catalogItemRenderData.mrp
                    ),
                    style = PincodeBusinessThemeV2.typography.caption12Regular,
                    color = PincodeBusinessThemeV2.colors.textTertiary,
                    textDecoration = TextDecoration.LineThrough
                )
                Spacer(modifier = Modifier.width(PincodeBusinessThemeV2.spacing.medium))
            }

            // Discounts below 2% are not shown
            var percentOff : String? = null

            // Requires both prices to be non-zero and the effective price to be strictly below
            // mrp. The mrp != 0 check keeps the division on the next line from dividing by zero.
            if (mrp != 0 && effectivePrice != 0 && effectivePrice <= mrp && effectivePrice != mrp) {
                // Multiplying by 100f makes the division floating point, so small discounts are
                // not truncated to 0. Example: mrp 10000, effective 9000 gives 10.0.
                val percentageOff = ((mrp - effectivePrice) * 100f) / mrp
                if (percentageOff >= 2f) {
                    // Subtracting 0.01 before rounding makes exact halves round down. Example: mrp
                    // 40000, effective 35000 gives 12.5, then 12.49, then "12% OFF". A value of
                    // exactly 2.0 gives 1.99, which still rounds to "2% OFF".
                    percentOff = "${(percentageOff - 0.01).roundToInt()}% OFF"
                }
            }

            percentOff?.let {
                PBText(
                    text = it,
                    style = PincodeBusinessThemeV2.typography.caption12SemiBold,
                    color = PincodeBusinessThemeV2.colors.positive,
                )
            }
        }

        // A null suggestedSellingPrice makes let return null, so == true yields false. A
        // suggestion counts only when it is positive and strictly below the effective price.
        val hasSuggestedPrice = (catalogItemRenderData.suggestedSellingPrice?.let { it > 0 && it < effectivePrice }) == true
        // Without a suggested price the banner is still laid out, but fully transparent.
        if (hasSuggestedPrice || isAddAllEnabled) {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = PincodeBusinessThemeV2.spacing.small)
                    .alpha(if (hasSuggestedPrice) 1f else 0f)
            ) {
                // This icon is the first child of the Box. The Row below is pushed down by the
                // large top padding, so the two overlap only partly.
                PBIcon(
                    modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.large),
                    painter = painterResource(ServiceRegistry.catalogSuggestionBackground.value),
                    tint = PincodeBusinessThemeV2.colors.accent,
                    size = 20,
                )

                // Clip and background come before the inner padding, so the accent fill and
                // rounded corners cover the padding area too.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.large)
                        .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small))
                        .background(PincodeBusinessThemeV2.colors.accent)
                        .padding(horizontal = PincodeBusinessThemeV2.spacing.xSmall, vertical = PincodeBusinessThemeV2.spacing.medium)
                ) {
                    PBText(
                        text = stringResource(CatalogStringResources.lazyAppBaseL3.value),
                        style = PincodeBusinessThemeV2.typography.labelStyle,
                        color = PincodeBusinessThemeV2.colors.positive,
                    )
                    // When formatNullablePaise returns null, an empty string is shown, and the
                    // label above stays on its own.
                    PBText(
                        text = CurrencyFormat.formatNullablePaise(catalogItemRenderData.suggestedSellingPrice) ?: "",
                        style = PincodeBusinessThemeV2.typography.caption12SemiBold,
                        color = PincodeBusinessThemeV2.colors.positive,
                    )
                }
            }
        }
    }
}
