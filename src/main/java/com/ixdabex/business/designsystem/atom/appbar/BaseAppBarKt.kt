/*
 * Draws a top app bar with a clickable leading icon, a title with an optional subtitle, and an
 * optional trailing action icon. It can also show extra content, and a shadow when enabled is
 * true. Every element is driven by parameters, and no state is kept between recompositions.
 * BottomShadow draws the fading strip under the bar and can also be called on its own.
 */
@file:JvmName("BaseAppBarKt")

package com.ixdabex.business.designsystem.atom.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.google.android.gms.measurement.internal.e0
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

/**
 * The opt-in covers the experimental Compose resources API that painterResource and
 * DrawableResource belong to.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
@JvmName("BaseAppBar")
fun BaseAppBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: DrawableResource = e0.e(),
    tint: Color = PincodeBusinessThemeV2.colors.color23,
    trailingIcon : DrawableResource? = null,
    content : @Composable (() -> Unit)? = null,
    title: String = "",
    subtitle: String? = null,
    onActionClick : () -> Unit  = {},
    enabled: Boolean = false,
    backgroundColor : Color = PincodeBusinessThemeV2.colors.color01,
    widthDp: Int = 20,
    leadingIconSize : Int = 24
    ) {

    // The caller's modifier applies to this stack of bar row plus optional shadow, not to the row
    // alone.
    Column(
        modifier = modifier
    ) {

        // Background comes before padding in the chain, so the colour also fills the padded
        // margin.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = backgroundColor)
                .padding(
                    horizontal = PincodeBusinessThemeV2.spacing.spacing08,
                    vertical = PincodeBusinessThemeV2.spacing.spacing07
                )
            ,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The leading icon always uses the fixed theme tint. The tint parameter only colours
            // the trailing icon.
            PBIcon(
                painter = painterResource(
                    leadingIcon
                ),
                modifier = Modifier.clickable {
                    onBackClick()
                },
                tint = PincodeBusinessThemeV2.colors.color23,
                size =  leadingIconSize
            )

            Column(
                modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.spacing06)
            ) {
                PBText.themedText(title,PincodeBusinessThemeV2.typography.textStyle10)
                // The subtitle line is added only for a non-null subtitle, in a secondary colour.
                if(subtitle!=null) {
                    PBText.themedText(
                        subtitle,
                        PincodeBusinessThemeV2.typography.textStyle20,
                        color = PincodeBusinessThemeV2.colors.color24
                    )
                }
            }

            // The weight takes all leftover width, so the trailing icon and content are pushed to
            // the right edge.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            if(trailingIcon!=null) {
                // The end padding sits before clickable, so it adds spacing outside the touch
                // area. The icon's size comes from widthDp (default 20), not leadingIconSize.
                PBIcon(
                    painter = painterResource(
                        trailingIcon
                    ),
                    modifier = Modifier
                        .padding(end = PincodeBusinessThemeV2.spacing.spacing04)
                        .clickable {
                            onActionClick()
                        },
                    tint = tint,
                    size = widthDp,
                )
            }

            // Extra content is placed last in the same row, after the trailing icon.
            content?.invoke()
        }

        // The enabled flag controls only the shadow. It has no effect on whether the icons can be
        // clicked.
        if(enabled) {
            BottomShadow()
        }
    }
}

/**
 * Java callers see this function as AppBarSpacer.
 */
@Composable
@JvmName("AppBarSpacer")
fun BottomShadow(alpha: Float = 0.1f, height: Dp = 8.dp) {
    // The strip fades from black at the given alpha down to transparent. With the defaults, that
    // is 10% black fading out over 8dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Black.copy(alpha = alpha),
                        Color.Transparent,
                    )
                )
            )
    )
}
