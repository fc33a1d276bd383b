/*
 * Renders a product card's square image tile in Compose: a remote image when a URL is present,
 * otherwise a placeholder painted from a compose resource. The main composable builds one modifier
 * chain for size, optional border, rounded clip, background, padding and optional click, and gives
 * it to the box holding the image. It can add a row of three dots under the tile and a badge over
 * its corner. The two placeholder composables show the same painter and differ only in whether
 * they add a background and inner padding.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import org.jetbrains.compose.resources.painterResource

@Composable
fun ListingProductCardDefaultImageView(modifier: Modifier) {
    val defaultImage = e0.w()
    // Background and padding come after the caller's modifier, so they fill whatever size the
    // caller sets and the image is drawn inset inside that coloured area.
    Image(
        painter = painterResource(defaultImage),
        contentDescription = "item image",
        modifier = modifier
            .background(PincodeBusinessThemeV2.colors.color03, RectangleShape)
            .padding(PincodeBusinessThemeV2.spacing.smaller)
    )
}

@Composable
fun ListingProductCardDefaultImageViewWithoutBackground(modifier: Modifier) {
    // Same placeholder painter as the default view, but the caller's modifier is used unchanged,
    // so no background or padding is added here.
    val defaultImage = e0.w()
    Image(
        painter = painterResource(defaultImage),
        contentDescription = "item image",
        modifier = modifier
    )
}

@Composable
@JvmName("ListingProductCardImageView")
fun ListingProductCardImageView(
    imageUrl: String?,
    size: Dp,
    onImageClick: (() -> Unit)? = null,
    hasBorder: Boolean = true,
    hasVariants: Boolean = false,
    isSelected: Boolean = false,
) {
    // The outer Box lets the selection badge at the end overlay the column, which stacks the image
    // tile above the optional dots.
    Box {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Order matters here: size fixes the tile at size by size, clip comes before
            // background so the fill follows the rounded corners, and padding comes after
            // background so the content sits inside the coloured area. Because clickable is
            // applied after padding, it acts on the padded inner area.
            val imageModifier = Modifier
                .size(size)
                .let {
                    // The border uses the same medium corner radius as the clip below, so the
                    // outline follows the clipped shape.
                    if (hasBorder) {
                        it.then(
                            it.border(
                                PincodeBusinessThemeV2.spacing.borderWidth,
                                PincodeBusinessThemeV2.colors.borderColor,
                                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
                            )
                        )
                    } else {
                        it.then(it)
                    }
                }
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                .background(PincodeBusinessThemeV2.colors.color01, RectangleShape)
                .padding(PincodeBusinessThemeV2.spacing.smaller)
                .let {
                    if (onImageClick != null) {
                        // Keyed on onImageClick, so the same lambda instance is reused across
                        // recompositions until a different callback is passed.
                        val onClick = remember(onImageClick) { { onImageClick() } }
                        it.clickable(onClick = onClick)
                    } else {
                        it.then(Modifier)
                    }
                }

            Box(
                modifier = imageModifier
            ) {
                // Null and empty URLs both take the placeholder branch; for example, imageUrl = ""
                // shows the default image with its own background.
                if (!imageUrl.isNullOrEmpty()) {
                    // The loading and error slots are empty, so while loading, or if loading
                    // fails, only the tile's background shows.
                    RemoteImage(
                        url = imageUrl,
                        width = size,
                        height = size,
                        loading = { },
                        error = { }
                    )
                } else {
                    // fillMaxSize makes the placeholder fill the padded inner area of the tile.
                    ListingProductCardDefaultImageView(modifier = Modifier.fillMaxSize())
                }
            }
            if (hasVariants) {
                Row(
                    modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.smaller),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.smaller)
                ) {
                    // Always three dots when hasVariants is true; the first uses color05 and the
                    // other two use color07.
                    repeat(3) { index ->
                        Box(
                            modifier = Modifier
                                .size(PincodeBusinessThemeV2.spacing.smaller)
                                .clip(CircleShape)
                                .background(
                                    if (index == 0) PincodeBusinessThemeV2.colors.color05 else PincodeBusinessThemeV2.colors.color07,
                                    RectangleShape
                                )
                        )
                    }
                }
            }
        }

        // The badge is aligned to the outer Box's top-start corner and shifted up and left by the
        // medium corner radius; if that radius were 8dp, the badge would sit 8dp above and 8dp
        // left of the tile's corner.
        if (isSelected) {
            PBIcon(
                painter = painterResource(ServiceRegistry.selectedIcon),
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(
                        -PincodeBusinessThemeV2.cornerRadius.medium,
                        -PincodeBusinessThemeV2.cornerRadius.medium
                    )
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small))
                    .background(PincodeBusinessThemeV2.colors.color01, RectangleShape)
                    .padding(PincodeBusinessThemeV2.spacing.borderWidth),
                tint = PincodeBusinessThemeV2.colors.color51,
                size = 16,
            )
        }
    }
}
