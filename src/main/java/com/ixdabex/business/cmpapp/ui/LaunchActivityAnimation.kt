/*
 * Draws a static splash layout with no animation. A full-screen Box fills itself with a fixed
 * colour. One image sits at the exact centre and a footer image sits near the bottom edge. Both
 * images take fixed dp sizes, so their size does not follow the screen's proportions.
 */
package com.ixdabex.business.cmpapp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixdabex.business.R
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.theme.Dimens2

/**
 * An ARGB literal with full alpha, so the background is opaque and fixed rather than taken from
 * the theme.
 */
private val backgroundColor = Color(0xFFFFF0D1)

@Composable
fun LaunchActivityAnimation() {
    // The Box stacks its children, and each image places itself through align, so the child order
    // only decides which image is drawn on top if they overlap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {

        // size() asks for 222×240 dp but is still bound by the Box's constraints, so on a smaller
        // screen the image is clamped rather than overflowing.
        PBImage(
            painter = painterResource(R.drawable.splash_centre),
            contentDescription = "splash screen center",
            modifier = Modifier
                .align(Alignment.Center)
                .size(width = 222.dp, height = 240.dp)
        )

        // Padding comes before size, so the 176×24 dp footer keeps its size and sits Dimens2.extraLarge
        // above the bottom edge.
        PBImage(
            painter = painterResource(R.drawable.splash_footer),
            contentDescription = "splash screen footer",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = Dimens2.extraLarge)
                .size(width = 176.dp, height = 24.dp)
        )
    }
}
