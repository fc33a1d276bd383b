/*
 * Loads a Lottie animation from a raw resource and plays it inside a square that is size dp on
 * each side.
 */
package com.ixdabex.business.designsystem.component.lottie

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import org.jetbrains.compose.resources.DrawableResource

@Composable
fun PBLottieView(
    rawRes: Int,
    size: Float,
    defaultDrawable: DrawableResource,
) {
    // The composition is null until the raw resource has been parsed, and LottieAnimation draws
    // nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // With the default arguments, progress runs from 0 to 1 once and then stays on the last frame.
    val progress by animateLottieCompositionAsState(composition)

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(size.dp),
    )
}
