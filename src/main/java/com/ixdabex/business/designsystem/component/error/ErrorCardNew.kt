/*
 * Draws a full-screen error state in a Scaffold: a back-navigation app bar on top and a column of
 * icon, title, subtitle and an optional primary button below it. The caller supplies every text,
 * the icon and its size, and both handlers. The function keeps no state. It passes onBackClick to
 * the app bar and onClick to the button. The JvmName annotations make both the file class and the
 * function appear as ErrorCardNew to Java.
 */
@file:JvmName("ErrorCardNew")

package com.ixdabex.business.designsystem.component.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * modifier has no default, so every caller must pass one. It is applied before the Scaffold's
 * inner padding, so the caller's size modifiers decide how much height the vertical centring has
 * to work in. iconSize is read as dp: 48f gives a 48.dp by 48.dp icon.
 */
@Composable
@JvmName("ErrorCardNew")
fun PBErrorCardNew(
    icon: Painter,
    title: String,
    subTitle: String,
    modifier: Modifier,
    buttonText: String?,
    iconSize: Float,
    onClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The Scaffold measures the top bar and reports its height in innerPadding. The content column
    // applies that padding so its children start below the bar.
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier.background(ExtendedColorPalette.surface)
            ) {
                // The bar is painted in background and clipped to the rounded shape, while the
                // wrapping Column paints surface, so surface shows through in the cut-away bottom
                // corners.
                val background = ExtendedColorPalette.background

                // App bar with rounded bottom corners
                BaseAppBar(
                    onBackClick = { onBackClick() },
                    modifier = Modifier.background(
                        background,
                        RoundedCornerShape(
                            bottomEnd = PincodeBusinessThemeV2.cornerRadius.medium,
                            bottomStart = PincodeBusinessThemeV2.cornerRadius.medium
                        )
                    ),
                    backgroundColor = background
                )
            }
        }
    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(innerPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PBImage(
                painter = icon,
                contentDescription = null, // Decorative image
                modifier = Modifier
                    .height(iconSize.dp)
                    .width(iconSize.dp)
            )

            // Gaps come only from each child's top padding: medium above the title, small above
            // the subtitle, large above the button.
            themedText(
                text = title,
                style = PincodeBusinessThemeV2.typography.title,
                modifier = Modifier.padding(top = Dimens2.medium),
                color = PincodeBusinessThemeV2.colors.textPrimary,
                textAlign = TextAlign.Center,
            )

            themedText(
                text = subTitle,
                style = PincodeBusinessThemeV2.typography.subtitle,
                modifier = Modifier.padding(top = Dimens2.small),
                color = PincodeBusinessThemeV2.colors.textSecondary,
                textAlign = TextAlign.Center,
            )

            // Both null and an empty label hide the button, unlike ErrorScreen, which hides it
            // only on null. Inside the branch buttonText is smart-cast to non-null.
            if (!buttonText.isNullOrEmpty()) {
                // onClick is passed through unchanged. onBackClick above is wrapped in a new
                // lambda that calls the same handler.
                PBButtonV2(
                    data = PBButtonDataV2(
                        type = PBButtonTypeV2.PRIMARY_DEFAULT,
                        text = buttonText,
                    ),
                    modifier = Modifier.padding(top = Dimens2.large),
                    onClick = onClick
                )
            }
        }
    }
}
