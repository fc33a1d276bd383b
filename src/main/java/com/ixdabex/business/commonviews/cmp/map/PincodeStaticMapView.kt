/*
 * Shows a map centred on the given coordinates, with a Lottie animation drawn over its centre. The
 * ConstraintLayout is as wide as the screen and 0.6 times as tall. The map fills the layout
 * through ConstraintBlockPin, and the 120 dp animation is centred through ConstraintBlockLabel.
 * Map setup happens in an EvtetroMapInitializer passed as the ready callback.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ixdabex.business.R

/**
 * Displays a static map centered at the given coordinates
 */
@Composable
fun PincodeStaticMapView(latitude: Double, longitude: Double) {
    // All sizes follow the screen width in dp; for example, a 360 dp screen gives a 360 by 216 dp
    // box.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.select_locality)
    )
    // With default arguments, animateLottieCompositionAsState plays the composition once. Reading
    // progress inside a lambda passes each frame's value to the animation.
    val progress by animateLottieCompositionAsState(composition)

    ConstraintLayout(
        modifier = Modifier
            .width(screenWidth.dp)
            .height((0.6F * screenWidth).dp)
    ) {
        // Only the first two references are constrained
        val (pin, label, spareRef1, spareRef2, spareRef3, spareRef4) = createRefs()

        MapComposeView(
            modifier = Modifier.constrainAs(pin, ConstraintBlockPin).fillMaxSize(),
            onMapReady = remember(latitude, longitude) {
                EvtetroMapInitializer(
                    latitude = latitude,
                    longitude = longitude
                )
            },
            null
        )

        LottieAnimation(
            modifier = Modifier
                .constrainAs(label, ConstraintBlockLabel)
                .height(120.dp)
                .width(120.dp),
            composition = composition,
            progress = { progress }
        )
    }
}
