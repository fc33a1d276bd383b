/*
 * Covers the whole area it is given with a translucent scrim that absorbs taps, and centers a
 * progress spinner with an optional caption below it. The scrim, spinner and caption all take
 * their colors and spacing from PincodeBusinessThemeV2. Because it only blocks input that reaches
 * it first, it has to be drawn above the content it hides.
 */
package com.ixdabex.business.designsystem.component.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun PBLoadingScreenOverlay(
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    // The 0.6 alpha applies to the whole Box, so the spinner and caption are drawn at 60% opacity
    // too, not just the scrim background.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .alpha(0.6f)
                .background(PincodeBusinessThemeV2.colors.scrim, RectangleShape)
                // Swallows clicks so the content underneath stays untouchable while loading
                .clickable {},
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(
                color = PincodeBusinessThemeV2.colors.color34,
                strokeWidth = PincodeBusinessThemeV2.spacing.loaderStrokeWidth,
            )

            // The spacer is added even when text is null, so without a caption the column is
            // taller than the spinner and the spinner sits slightly above the true center.
            Spacer(modifier = Modifier.size(PincodeBusinessThemeV2.spacing.medium))

            // A null text skips the caption entirely; only the spinner and spacer are shown.
            text?.let {
                // The horizontal padding keeps long captions away from the screen edges, and they
                // wrap as centered lines within that width.
                PBText(
                    text = it,
                    style = PBTextStyle.NoteStyle,
                    modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.contentPadding),
                    color = PincodeBusinessThemeV2.colors.color34,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
