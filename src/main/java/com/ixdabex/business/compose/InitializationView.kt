/*
 * Draws a blank full-screen surface: a box that fills all available space, is painted with the
 * theme's color01 and has an empty content lambda, so it holds no children.
 */
package com.ixdabex.business.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun InitializationView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = PincodeBusinessThemeV2.colors.color01)
    ) {}
}
