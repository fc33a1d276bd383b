/*
 * Reads the screen width and height in dp from the composition's current Configuration and returns
 * them as floats in ScreenDimensions, width first, then height.
 */
package com.ixdabex.business.designsystem.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.ixdabex.business.designsystem.ScreenDimensions

@Composable
fun getScreenDimensions(): ScreenDimensions {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val screenHeight = configuration.screenHeightDp
    return ScreenDimensions(screenWidth.toFloat(), screenHeight.toFloat())
}
