/*
 * Draws a bordered card for one catalog item on an offers screen. The top row shows the first
 * image, then brand, name, a measurement tag and a price line. When an offer price is passed, a
 * filled box below describes the bulk offer. Product details come from CatalogItemRenderData and
 * offer details from GetAllProductOffersDiscountedPrice, with every integer amount passed through
 * formatPaise for display. The offer box chooses its breakdown line from the scheme type that
 * resolveSchemeType derives from the offer, and all gaps and paddings come from
 * PincodeBusinessTheme.defaultDimens.
 */
@file:JvmName("OfferProductDetailsCardViewKt")
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardImageView
import com.ixdabex.business.catalog.cmp.util.resolveSchemeType
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Brand
import com.ixdabex.business.designsystem.theme.BrandContent
import com.ixdabex.business.designsystem.theme.Gray14
import com.ixdabex.business.designsystem.theme.Gray3
import com.ixdabex.business.designsystem.theme.Green14
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.designsystem.theme.White
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat.formatPaise
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

/**
 * The card holds no state and recomposes from data and price alone; price defaults to null, which
 * leaves out the whole offer box and keeps only the product row.
 */
@Composable
fun OfferProductDetailsCardView(
    modifier: Modifier,
    data: CatalogItemRenderData,
    price: GetAllProductOffersDiscountedPrice? = null
) {
    val spacing = PincodeBusinessTheme.defaultDimens

    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(spacing.borderWidth, Gray3, RoundedCornerShape(spacing.unit4))
            .padding(spacing.cardPadding),
        verticalArrangement = Arrangement.spacedBy(spacing.unit3)
    ) {
        // The thumbnail sits on the left and the text column on the right, both centred vertically
        // so a short text block lines up with the image middle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing.cardPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The safe call plus getOrNull(0) means a null or empty image list hands null to the
            // image view instead of throwing.
            ListingProductCardImageView(
                data.images?.getOrNull(0),
                spacing.thumbnailSize
            )

            // weight(1f) gives the text column only the width left after the thumbnail, so a long
            // name wraps within its two lines instead of pushing the row wider.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(spacing.unit2)
            ) {
                // The brand line appears only for a non-null, non-empty brandName, so the
                // empty-string fallback is never what gets shown here.
                if (!data.brandName.isNullOrEmpty()) PBText(
                    text = data.brandName ?: "",
                    style = PBTextStyle.CaptionStyle,
                    maxLines = 1
                )
                PBText(
                    text = data.name,
                    style = PBTextStyle.BodyStyle,
                    maxLines = 2
                )
                // The whole price block, including selling price, MRP and discount label, is
                // nested inside this check, so an item with no displayMeasurement shows no price
                // at all.
                if (!data.displayMeasurement.isNullOrEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.unit3),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The first padding sits outside the background and pushes the tag down,
                        // while the second sits inside and sizes the coloured pill around the
                        // text.
                        PBText(
                            text = data.displayMeasurement ?: "",
                            style = PBTextStyle.LabelStyle,
                            modifier = Modifier
                                .padding(top = spacing.unit2)
                                .background(
                                    Brand,
                                    RoundedCornerShape(PincodeBusinessTheme.defaultRadii.tagRadius)
                                )
                                .padding(horizontal = spacing.unit3, vertical = spacing.compactSpacing),
                            color = BrandContent
                        )

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            PBText(
                                text = stringResource(
                                    CatalogStrings.amountCurrencyString,
                                    formatPaise(data.sellingPrice, false, true)
                                ),
                                style = PBTextStyle.BodyStyle,
                                modifier = Modifier
                            )
                            // The struck-out MRP and the label slot appear whenever the two prices
                            // differ, including when sellingPrice is above mrp; in that case the
                            // guard below yields no label text.
                            val hasDiscount = data.mrp != data.sellingPrice
                            if (hasDiscount) {

                                PBText(
                                    text = stringResource(
                                        CatalogStrings.amountCurrencyString,
                                        formatPaise(data.mrp, false, true)
                                    ),
                                    style = PBTextStyle.CaptionStyle,
                                    modifier = Modifier.padding(start = spacing.compactSpacing, top = spacing.unit2),
                                    color = Gray14,
                                    textDecoration = TextDecoration.LineThrough
                                )
                                val sellingPrice = data.sellingPrice
                                val mrp = data.mrp
                                // The discount label is only shown for a real discount of at least 2%
                                val discountLabel =
                                    if (mrp != 0 && sellingPrice != 0 && sellingPrice <= mrp && sellingPrice != mrp) {
                                        // The zero checks keep mrp from being a divisor of zero
                                        // and skip free items. For example, mrp 10000 and
                                        // sellingPrice 8750 give 1250 * 100 / 10000 = 12.5.
                                        val discountPercent = (mrp - sellingPrice) * 100f / mrp
                                        // Continuing the example, 12.5 minus 0.01 is 12.49, which
                                        // rounds to 12 and reads "12% OFF", so an exact half
                                        // rounds down rather than up. A discount of 1.5% fails
                                        // this test and gives null.
                                        if (discountPercent >= 2f) {
                                            "${(discountPercent - 0.01).roundToInt()}% OFF"
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                // This text is placed whenever hasDiscount is true, rendering an
                                // empty string when there is no label, so the row layout does not
                                // depend on the label.
                                PBText(
                                    text = discountLabel ?: "",
                                    style = PBTextStyle.LabelStyle,
                                    modifier = Modifier.padding(start = spacing.compactSpacing, top = spacing.unit2),
                                    color = Green14
                                )
                            }
                        }
                    }
                }
            }
        }
        // The offer box is drawn only when an offer price is supplied.
        if (price != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(spacing.unit4))
                    .background(Brand)
                    .padding(spacing.unit3),
                verticalArrangement = Arrangement.spacedBy(spacing.compactSpacing)
            ) {
                // The span copies size, weight and font from HeadingStyle so the highlighted part
                // stands out from the surrounding BodyStyle text.
                val emphasisStyle = PBTextStyle.HeadingStyle
                PBText(
                    text = buildAnnotatedString {
                        // The Buy label stays in BodyStyle and the span after it is emphasised.
                        // For example, quantity 3 with a sellingPrice gives "3 units for " plus
                        // the formatted amount, and quantity 1 gives "1 unit". A null sellingPrice
                        // drops the " for ..." part entirely.
                        append(stringResource(CatalogStrings.buyLabel))
                        withStyle(
                            SpanStyle(
                                fontSize = emphasisStyle.fontSize,
                                fontWeight = emphasisStyle.fontWeight,
                                fontFamily = FontFamily(Font(emphasisStyle.font))
                            )
                        ) {

                            // sellingPrice is converted with toInt before formatting, because
                            // formatPaise is called with integer amounts everywhere in this card.
                            append(
                                "${price.schemeInfo.quantity} ${
                                    if (price.schemeInfo.quantity > 1) "units" else "unit"
                                }${
                                    price.sellingPrice?.let {
                                        " for " + formatPaise(it.toInt(), true, true)
                                    } ?: ""
                                }"
                            )
                        }
                    },
                    style = PBTextStyle.BodyStyle
                )
                // type decides which breakdown line is shown. Any other scheme type, or a matching
                // type whose amount is null, leaves only the Buy line in the box.
                val type = price.resolveSchemeType()

                if (type == OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF && price.schemeInfo.discountPercentage != null) {
                    PBText(
                        text = buildAnnotatedString {
                            // The breakdown multiplies data.mrp, not the item's selling price, by
                            // the offer quantity, with the same unit/units wording as the Buy line
                            // above.
                            append("(Selling price: ${formatPaise(data.mrp, true, true)} x ${price.schemeInfo.quantity} ${if (price.schemeInfo.quantity > 1) "units" else "unit"}")
                            withStyle(
                                SpanStyle(
                                    color = Green14,
                                    fontSize = emphasisStyle.fontSize,
                                    fontWeight = emphasisStyle.fontWeight,
                                    fontFamily = FontFamily(Font(emphasisStyle.font))
                                )
                            ) {
                                // The percentage is printed as stored, with no rounding, inside a
                                // green emphasised span before the closing parenthesis.
                                append(" -${price.schemeInfo.discountPercentage}% Off")
                            }
                            // The closing parenthesis is outside the styled span, so it keeps the
                            // white CaptionStyle of the rest of the line.
                            append(")")
                        },
                        style = PBTextStyle.CaptionStyle,
                        modifier = Modifier.padding(top = spacing.unit2),
                        color = White
                    )
                } else if (price.resolveSchemeType() == OfferSchemeType.BUY_N_FLAT_X_OFF && price.schemeInfo.discount != null) {
                    // This has the same layout as the percent branch, but the green span shows a
                    // flat amount formatted as currency instead of a percentage.
                    PBText(
                        text = buildAnnotatedString {
                            append("(Selling price: ${formatPaise(data.mrp, true, true)} x ${price.schemeInfo.quantity} ${if (price.schemeInfo.quantity > 1) "units" else "unit"}")
                            withStyle(
                                SpanStyle(
                                    color = Green14,
                                    fontSize = emphasisStyle.fontSize,
                                    fontWeight = emphasisStyle.fontWeight,
                                    fontFamily = FontFamily(Font(emphasisStyle.font))
                                )
                            ) {
                                // The discount amount goes through formatPaise like the other
                                // prices, so it uses the same currency format as the MRP in front
                                // of it.
                                append(" -${formatPaise(price.schemeInfo.discount, true, true)} Off")
                            }
                            append(")")
                        },
                        style = PBTextStyle.CaptionStyle,
                        modifier = Modifier.padding(top = spacing.unit2),
                        color = White
                    )
                }

            }

        }
    }
}
