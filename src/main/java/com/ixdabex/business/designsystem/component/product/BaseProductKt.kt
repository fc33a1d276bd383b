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
import com.ixdabex.business.designsystem.atom.image.PincodeImage
import com.ixdabex.business.designsystem.atom.text.PincodeAnnotatedText
import com.ixdabex.business.designsystem.atom.text.PincodeText
import com.ixdabex.business.designsystem.components.NetworkProviders
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeTheme
import com.ixdabex.business.designsystem.theme.Spacing
import com.ixdabex.business.framework.base.kmp.imageloader.KmpImage
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Renders one product row: a fixed-size image frame on the left and a column of title, optional
 * service id, quantity text, prices and picked or original quantity on the right. Each optional
 * section shows only when its data is present, with a divider after it.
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
        val baseProduct = data.baseProductData
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeTheme.colorScheme.surPrimary),
        ) {
            // Fixed-size frame clipped to rounded corners; the image and banner inside are cut to
            // this shape.
            Box(
                modifier = Modifier.width(ImageWidth.dp).height(ImageHeight.dp)
                    .clip(RoundedCornerShape(PincodeTheme.cornerRadius.medium))
                    .background(PincodeTheme.colorScheme.surMedium),
                contentAlignment = Alignment.Center
            ) {
                // Box children draw in order, so this banner, pinned to the top, sits beneath the
                // product image drawn after it.
                if (showImage) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .background(PincodeTheme.colorScheme.gray200)
                            .align(Alignment.TopCenter)
                            .padding(vertical = PincodeTheme.sizing.xLarge),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(ServiceRegistry.heroImage),
                            modifier = Modifier.padding(end = PincodeTheme.sizing.xLarge)
                                .size(PincodeTheme.sizing.iconSize),
                            contentDescription = null
                        )
                        PincodeText(
                            text = stringResource(NetworkProviders.cartImageTitle),
                            textStyle = PincodeTheme.typography.paragraphPrimary,
                            color = PincodeTheme.colorScheme.txtTertiary()
                        )
                    }
                }
                // The same painter serves as the load placeholder and as the fallback when there
                // is no URL, so both states look the same.
                if (baseProduct.imageUrl != null) {
                    KmpImage(
                        url = baseProduct.imageUrl,
                        width = ImageWidth.dp,
                        height = ImageHeight.dp,
                        modifier = Modifier.padding(PincodeTheme.sizing.medium),
                        placeholder = {
                            PincodeImage(
                                painterResource(e0.w()),
                                contentDescription = null,
                                modifier = Modifier.width(ImageWidth.dp).height(ImageHeight.dp)
                            )
                        },
                    )

                } else {
                    PincodeImage(
                        painterResource(e0.w()),
                        modifier = Modifier.width(ImageWidth.dp).height(ImageHeight.dp),
                        contentDescription = null
                    )
                }
            }

            Column(
                modifier = Modifier.padding(start = PincodeTheme.sizing.large),
            ) {

                PincodeText(
                    text = baseProduct.title,
                    textStyle = PincodeTheme.typography.titleMedium,
                    color = PincodeTheme.colorScheme.txtPrimary()
                )

                // Service ID
                if (showServiceId) {
                    val serviceProviderItemIdValue = baseProduct.serviceProviderItemId
                    // A null or empty id hides both the line and its divider, even with
                    // showServiceId set.
                    if (!serviceProviderItemIdValue.isNullOrEmpty()) {
                        val serviceIdText = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = PincodeTheme.typography.paragraphSecondaryBold.weight,
                                    fontSize = PincodeTheme.typography.paragraphSecondaryBold.fontSize,
                                    fontFamily = FontFamily(Font(PincodeTheme.typography.paragraphSecondaryBold.font))
                                )
                            ) {
                                // Only the label and its colon take the bold span; the id is
                                // appended unstyled after a space, giving "<label>: 12345".
                                append("${stringResource(NetworkProviders.itemId)}:")
                            }
                            append(" $serviceProviderItemIdValue")
                        }
                        PincodeAnnotatedText(
                            text = serviceIdText,
                            textStyle = PincodeTheme.typography.titleMedium,
                            color = PincodeTheme.colorScheme.txtPrimary(),
                            modifier = Modifier.padding(top = Spacing.xsToSm)
                        )
                        Divider(
                            modifier = Modifier.padding(vertical = PincodeTheme.sizing.medium),
                            color = PincodeTheme.colorScheme.dividerPrimary
                        )
                    }
                }

                // Quantity display text
                if (!baseProduct.quantityDisplayText.isNullOrBlank()) {
                    PincodeText(
                        text = stringResource(NetworkProviders.quantityDisplayLabel),
                        textStyle = PincodeTheme.typography.labelMedium,
                        color = PincodeTheme.colorScheme.txtSecondary(),
                        modifier = Modifier.padding(top = Spacing.xsToSm)
                    )
                    PincodeText(
                        text = baseProduct.quantityDisplayText,
                        textStyle = PincodeTheme.typography.bodyMedium,
                        color = PincodeTheme.colorScheme.txtSecondary()
                    )
                    Divider(
                        modifier = Modifier.padding(vertical = PincodeTheme.sizing.medium),
                        color = PincodeTheme.colorScheme.dividerPrimary
                    )
                }
                // Price and Price Range
                if (baseProduct.sellingPriceText.isNotEmpty() || baseProduct.mrpText.isNotEmpty()) {
                    PincodeText(
                        text = stringResource(NetworkProviders.priceLabel),
                        textStyle = PincodeTheme.typography.labelMedium,
                        color = PincodeTheme.colorScheme.txtSecondary()
                    )
                    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                        if (baseProduct.sellingPriceText.isNotEmpty()) {
                            PincodeText(
                                text = baseProduct.sellingPriceText,
                                textStyle = PincodeTheme.typography.bodyMedium,
                                color = PincodeTheme.colorScheme.txtSecondary()
                            )
                        }
                        // The spacer stays even when the selling price is empty, so a lone MRP
                        // starts after the gap.
                        Spacer(modifier = Modifier.padding(PincodeTheme.sizing.small))
                        // A struck-through MRP appears only when it differs from the selling
                        // price; equal texts show just one price.
                        if (baseProduct.mrpText.isNotEmpty() && (baseProduct.mrpText != baseProduct.sellingPriceText)) {
                            PincodeText(
                                text = baseProduct.mrpText,
                                textStyle = PincodeTheme.typography.bodyRegular,
                                color = PincodeTheme.colorScheme.txtMuted(),
                                style = TextStyle(
                                    textDecoration = TextDecoration.LineThrough
                                )
                            )
                        }
                    }

                    Divider(
                        modifier = Modifier.padding(vertical = PincodeTheme.sizing.medium),
                        color = PincodeTheme.colorScheme.dividerPrimary
                    )
                }

                // This uses isNullOrEmpty while the earlier quantity section uses isNullOrBlank,
                // so whitespace-only text skips that section but still shows this block.
                if (!data.baseProductData.quantityDisplayText.isNullOrEmpty()) {
                    // Quantity / Picked Label
                    val quantityText = if (showDeclined){
                        stringResource(NetworkProviders.itemsNotFound)
                    } else if (!showPickedCount && !showDeclined && (!data.isItemPicked || data.modifiedOrderQuantity == 0)) {
                        stringResource(NetworkProviders.quantity)
                    } else{
                        stringResource(NetworkProviders.picked)
                    }
                    PincodeText(
                        text = quantityText,
                        textStyle = PincodeTheme.typography.labelMedium,
                        color = PincodeTheme.colorScheme.txtSecondary()
                    )

                    val originalQuantity = data.originalOrderQuantity

                    if (!showPickedCount && !showDeclined && (!data.isItemPicked || data.modifiedOrderQuantity == 0)) {
                        // Show original quantity only
                        PincodeText(
                            text = originalQuantity.toString(),
                            textStyle = PincodeTheme.typography.bodyMedium,
                            color = PincodeTheme.colorScheme.txtSecondary()
                        )
                    } else {
                        // Show modified quantity with color and unit text
                        val modifiedColor = when {
                            // Zero is checked first; otherwise 0 of 5 would fall into the mismatch
                            // branch and show as a warning. 3 of 5 gives warning, 5 of 5 gives
                            // positive.
                            data.modifiedOrderQuantity == 0 -> PincodeTheme.colorScheme.txtTertiary()
                            data.modifiedOrderQuantity != originalQuantity -> PincodeTheme.colorScheme.warning
                            else -> PincodeTheme.colorScheme.positive
                        }

                        // Only exactly 1 takes the singular unit string; 0 and every other count
                        // use the plural.
                        val unitText = if (data.modifiedOrderQuantity == 1) {
                            stringResource(NetworkProviders.unitQuantity)
                        } else {
                            stringResource(NetworkProviders.unitsQuantity)
                        }

                        Row(modifier = Modifier, verticalAlignment = Alignment.Bottom) {
                            PincodeText(
                                text = data.modifiedOrderQuantity.toString(),
                                textStyle = PincodeTheme.typography.bodyMedium,
                                color = modifiedColor
                            )

                            // Drawn right after the modified count in the same colour, so 3 of 5
                            // reads as "3" followed by "/5 <units>", bottom-aligned with the
                            // larger number.
                            PincodeText(
                                text = "/$originalQuantity $unitText",
                                modifier = Modifier.padding(bottom = PincodeTheme.sizing.small),
                                textStyle = PincodeTheme.typography.bodyRegular,
                                color = modifiedColor
                            )
                        }
                    }
                }
            }
        }

    }


/**
 * Width and height in dp, shared by the frame, the loaded image and both placeholders, so all keep
 * the same 248 by 172 size.
 */
private const val ImageWidth = 248f

private const val ImageHeight = 172f
