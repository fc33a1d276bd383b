/*
 * Renders one product row for a themed Compose screen, built from a ProductViewData: a fixed-size
 * image tile on the left and a column of detail sections on the right. The caller's flags decide
 * which parts appear: a banner over the image, the service item ID, and whether the quantity block
 * shows the ordered count or a picked or declined count against the original order. Each detail
 * section appears only when its source text is present and ends with its own divider, so an empty
 * field leaves no gap. The tile size comes from the two constants at the bottom, and JvmName fixes
 * the generated JVM class name.
 */
@file:JvmName("BaseProductKt")

package com.ixdabex.business.designsystem.component.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.themedAnnotatedText
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.components.NetworkProviders
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.KmpImage
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import com.ixdabex.business.designsystem.atom.text.PBText

/**
 * Holds no state of its own and recomposes from data and the flags alone. showPickedCount and
 * showDeclined only matter when quantityDisplayText is non-empty, because the whole quantity block
 * is guarded by that check.
 */
@Composable
    fun BaseProduct(
        data: ProductViewData,
        showImage: Boolean = false,
        modifier: Modifier = Modifier,
        showServiceId: Boolean = false,
        showPickedCount: Boolean = false,
        showDeclined: Boolean = false,
    ) {
        // Short alias for the nested product data. The quantity block further down reads the same
        // object through data.baseProductData.
        val baseProduct = data.baseProductData
        // The caller's modifier comes first, and full width and the primary surface colour are
        // added after it.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.surfacePrimary),
        ) {
            // Fixed tile of ImageWidth by ImageHeight (248 by 172 dp) with rounded corners. Clip
            // comes before background so the secondary surface colour is cut to the rounded shape.
            Box(
                modifier = Modifier.width(ImageWidth.dp).height(ImageHeight.dp)
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                    .background(PincodeBusinessThemeV2.colors.surfaceSecondary),
                contentAlignment = Alignment.Center
            ) {
                // Box stacks its children in order, so this banner is laid out first, pinned to
                // the top centre, and the product image below is drawn over it.
                if (showImage) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .background(PincodeBusinessThemeV2.colors.neutralContainer)
                            .align(Alignment.TopCenter)
                            .padding(vertical = PincodeBusinessThemeV2.spacing.xLarge),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon carries no contentDescription, and its size comes from the
                        // theme's icon size token.
                        Image(
                            painterResource(ServiceRegistry.heroImage),
                            modifier = Modifier.padding(end = PincodeBusinessThemeV2.spacing.xLarge)
                                .size(PincodeBusinessThemeV2.spacing.iconSize),
                            contentDescription = null
                        )
                        themedText(
                            text = stringResource(NetworkProviders.cartImageTitle),
                            textStyle = PincodeBusinessThemeV2.typography.paragraphPrimary,
                            color = PincodeBusinessThemeV2.colors.textTertiary
                        )
                    }
                }
                // With a URL, the image loads from it at the tile size, and the local image from
                // the else branch is passed as the placeholder slot.
                if (baseProduct.imageUrl != null) {
                    KmpImage(
                        url = baseProduct.imageUrl,
                        width = ImageWidth.dp,
                        height = ImageHeight.dp,
                        modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.medium),
                        placeholder = {
                            PBImage(
                                painterResource(e0.w()),
                                contentDescription = null,
                                modifier = Modifier.width(ImageWidth.dp).height(ImageHeight.dp)
                            )
                        },
                    )

                } else {
                    // Without a URL, the local image fills the whole tile directly, so the tile is
                    // never left without an image.
                    PBImage(
                        painterResource(e0.w()),
                        modifier = Modifier.width(ImageWidth.dp).height(ImageHeight.dp),
                        contentDescription = null
                    )
                }
            }

            // The detail sections stack top to bottom, starting after large start padding that
            // separates them from the tile.
            Column(
                modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.large),
            ) {

                // The title is always shown, whatever the flags.
                themedText(
                    text = baseProduct.title,
                    textStyle = PincodeBusinessThemeV2.typography.titleMedium,
                    color = PincodeBusinessThemeV2.colors.textPrimary
                )

                // Service ID
                if (showServiceId) {
                    // Copied to a local so that the isNullOrEmpty check also lets the compiler
                    // treat it as non-null inside the block.
                    val serviceProviderItemIdValue = baseProduct.serviceProviderItemId
                    if (!serviceProviderItemIdValue.isNullOrEmpty()) {
                        // Only the label part, for example "Item ID:", gets the bold paragraph
                        // style. The ID value follows after one space in the default style of
                        // themedAnnotatedText, giving "Item ID: A12" for the value A12.
                        val serviceIdText = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = PincodeBusinessThemeV2.typography.paragraphSecondaryBold.fontWeight,
                                    fontSize = PincodeBusinessThemeV2.typography.paragraphSecondaryBold.fontSize,
                                    fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.paragraphSecondaryBold.font))
                                )
                            ) {
                                append("${stringResource(NetworkProviders.itemId)}:")
                            }
                            append(" $serviceProviderItemIdValue")
                        }
                        themedAnnotatedText(
                            text = serviceIdText,
                            textStyle = PincodeBusinessThemeV2.typography.titleMedium,
                            color = PincodeBusinessThemeV2.colors.textPrimary,
                            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xSmall)
                        )
                        Divider(
                            modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                            color = PincodeBusinessThemeV2.colors.divider
                        )
                    }
                }

                // Quantity display text
                if (!baseProduct.quantityDisplayText.isNullOrBlank()) {
                    // This section uses isNullOrBlank, so whitespace-only text hides it. The
                    // quantity block below checks isNullOrEmpty instead and still appears for such
                    // text.
                    themedText(
                        text = stringResource(NetworkProviders.quantityDisplayLabel),
                        textStyle = PincodeBusinessThemeV2.typography.labelMedium,
                        color = PincodeBusinessThemeV2.colors.textSecondary,
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xSmall)
                    )
                    themedText(
                        text = baseProduct.quantityDisplayText,
                        textStyle = PincodeBusinessThemeV2.typography.bodyMedium,
                        color = PincodeBusinessThemeV2.colors.textSecondary
                    )
                    Divider(
                        modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                        color = PincodeBusinessThemeV2.colors.divider
                    )
                }
                // Price and Price Range
                if (baseProduct.sellingPriceText.isNotEmpty() || baseProduct.mrpText.isNotEmpty()) {
                    // The price label appears when either price text is non-empty. Each price
                    // below has its own check, so a missing price still leaves the other one
                    // showing.
                    themedText(
                        text = stringResource(NetworkProviders.priceLabel),
                        textStyle = PincodeBusinessThemeV2.typography.labelMedium,
                        color = PincodeBusinessThemeV2.colors.textSecondary
                    )
                    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                        if (baseProduct.sellingPriceText.isNotEmpty()) {
                            themedText(
                                text = baseProduct.sellingPriceText,
                                textStyle = PincodeBusinessThemeV2.typography.bodyMedium,
                                color = PincodeBusinessThemeV2.colors.textSecondary
                            )
                        }
                        // The spacer is placed even when one or both prices are absent, so the row
                        // always keeps this gap.
                        Spacer(modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.small))
                        // The MRP is shown, struck through, only when it differs from the selling
                        // price. Selling "90" with MRP "100" shows both, while "100" and "100"
                        // shows only the selling price.
                        if (baseProduct.mrpText.isNotEmpty() && (baseProduct.mrpText != baseProduct.sellingPriceText)) {
                            PBText(
                                text = baseProduct.mrpText,
                                style = PincodeBusinessThemeV2.typography.bodyRegular,
                                color = PincodeBusinessThemeV2.colors.textTertiary,
                                textStyle = TextStyle(
                                    textDecoration = TextDecoration.LineThrough
                                )
                            )
                        }
                    }

                    Divider(
                        modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                        color = PincodeBusinessThemeV2.colors.divider
                    )
                }

                if (!data.baseProductData.quantityDisplayText.isNullOrEmpty()) {
                    // Quantity / Picked Label
                    val quantityText = if (showDeclined){
                        // showDeclined takes precedence over every other flag. A declined item
                        // always gets the not-found label, and the value falls through to the
                        // modified-quantity display.
                        stringResource(NetworkProviders.itemsNotFound)
                    } else if (!showPickedCount && !showDeclined && (!data.isItemPicked || data.modifiedOrderQuantity == 0)) {
                        // For example, with both flags false and isItemPicked false, the label is
                        // the plain quantity label. With isItemPicked true and
                        // modifiedOrderQuantity 2, it falls through to the picked label.
                        stringResource(NetworkProviders.quantity)
                    } else{
                        stringResource(NetworkProviders.picked)
                    }
                    themedText(
                        text = quantityText,
                        textStyle = PincodeBusinessThemeV2.typography.labelMedium,
                        color = PincodeBusinessThemeV2.colors.textSecondary
                    )

                    val originalQuantity = data.originalOrderQuantity

                    // This condition must match the one used to choose the label, so that the
                    // label and the value stay in step. With both flags false, an unpicked item or
                    // one with modified quantity 0 shows only the original count, such as "3".
                    if (!showPickedCount && !showDeclined && (!data.isItemPicked || data.modifiedOrderQuantity == 0)) {
                        // Show original quantity only
                        themedText(
                            text = originalQuantity.toString(),
                            textStyle = PincodeBusinessThemeV2.typography.bodyMedium,
                            color = PincodeBusinessThemeV2.colors.textSecondary
                        )
                    } else {
                        // Show modified quantity with color and unit text
                        val modifiedColor = when {
                            // Zero is checked first, so 0 of 3 is shown in the tertiary colour
                            // rather than the warning colour. Zero reaches this branch only when
                            // showPickedCount or showDeclined is true, because otherwise the
                            // branch above takes it.
                            data.modifiedOrderQuantity == 0 -> PincodeBusinessThemeV2.colors.textTertiary
                            // Any other mismatch, above or below the original, gets the warning
                            // colour. Equal counts such as 3 of 3 fall through to the positive
                            // colour.
                            data.modifiedOrderQuantity != originalQuantity -> PincodeBusinessThemeV2.colors.warning
                            else -> PincodeBusinessThemeV2.colors.positive
                        }

                        // Only exactly 1 takes the singular unit string; 0 and 2 both take the
                        // plural.
                        val unitText = if (data.modifiedOrderQuantity == 1) {
                            stringResource(NetworkProviders.unitQuantity)
                        } else {
                            stringResource(NetworkProviders.unitsQuantity)
                        }

                        // Bottom alignment lines up the modified count and the smaller "/original
                        // units" text along their bottoms. The small bottom padding on the second
                        // text lifts it slightly.
                        Row(modifier = Modifier, verticalAlignment = Alignment.Bottom) {
                            themedText(
                                text = data.modifiedOrderQuantity.toString(),
                                textStyle = PincodeBusinessThemeV2.typography.bodyMedium,
                                color = modifiedColor
                            )

                            // For example, modified 2 and original 3 give "2" followed by "/3" and
                            // the plural unit string, both in the warning colour.
                            themedText(
                                text = "/$originalQuantity $unitText",
                                modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.small),
                                textStyle = PincodeBusinessThemeV2.typography.bodyRegular,
                                color = modifiedColor
                            )
                        }
                    }
                }
            }
        }

    }


/**
 * Tile width in dp, used both for the Box and for the images, so each image matches the tile
 * exactly.
 */
internal const val ImageWidth = 248f

/**
 * Tile height in dp, paired with ImageWidth to give the 248 by 172 tile.
 */
internal const val ImageHeight = 172f
