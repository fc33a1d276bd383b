/*
 * Renders the top of the store sheet as a composable function object. It draws a white card with
 * rounded top corners and an icon at the end that calls onClick, then a row with a store image
 * tile and the title over a subtitle. Callers build it with a title and a click handler and invoke
 * it inside composition; it keeps no state of its own.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeDrawables
import com.ixdabex.business.home.cmp.HomeStrings
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

class SelectStoreSheetHeader(
 val title: String,
    val onClick : () -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // These four theme groups supply every size, colour, corner and text style below, except
        // the card's fixed Color.White background.
        val spacing = PincodeBusinessThemeV2.spacing
        val colors = PincodeBusinessThemeV2.colors
        val corner = PincodeBusinessThemeV2.cornerRadius
        val typography = PincodeBusinessThemeV2.typography
        // Only the top corners are rounded, with spacing.medium as the radius, so the bottom edge
        // meets what follows.
        Column(
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(topStart = spacing.medium, topEnd = spacing.medium))
        ) {
            // Padding comes before clickable, so the tap target is the size-20 icon alone, not its
            // top and end padding; align(Alignment.End) pins it to the card's end edge.
            PBIcon(
                painter = painterResource(e0.h()),
                modifier = Modifier.padding(top = spacing.medium, end = spacing.medium).clickable{onClick()}.align(Alignment.End),
                tint = colors.onSurface,
                size = 20,
            )
            // The row spans the full width, and vertical centring lines the tile up with the text
            // column.
            Row(
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = spacing.large, vertical = spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A square tile of extraLarge, with the image centred at medium size.
                Box(
                    modifier = Modifier
                        .size(spacing.extraLarge)
                        .background(
                            colors.surface,
                            shape = RoundedCornerShape(corner.small)
                        )
                ) {
                    // The content description is the fixed text "BE Image", not the store title.
                    PBImage(
                        painter = painterResource(HomeDrawables.storeImage.value),
                        contentDescription = "BE Image",
                        modifier = Modifier.align(Alignment.Center).size(spacing.medium),
                    )
                }
                // The text column has no weight, so it is measured after the tile and gets the
                // width left over.
                Column(
                    modifier = Modifier.padding(horizontal = spacing.small)
                ) {
                    // Long titles are cut off after two lines.
                    PBText(title, style = typography.title, maxLines = 2)
                    // The subtitle's format argument is always 0 here, whatever the title.
                    PBText(stringResource(HomeStrings.storeSubtitle.value, 0), style = typography.subtitle)
                }
            }

        }


    }
}
