/*
 * Lays out the full-screen camera view: a Box with the screen background holds a back-arrow icon
 * at the top-left, the live viewfinder, and the framing overlay drawn over the viewfinder. The
 * caller's modifier is applied first, then fillMaxSize and the background. The ImageCapture is
 * passed straight to ViewFinder, which binds it to the camera, so the caller keeps the same
 * instance to take pictures with.
 */
package com.ixdabex.business.camera.component.ui

import androidx.camera.core.ImageCapture
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import com.ixdabex.business.R
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

@Composable
fun CameraScreen(
    modifier: Modifier,
    onBackClick: () -> Unit,
    imageCapture: ImageCapture
) {
    Box(modifier = Modifier.then(modifier).fillMaxSize().then(Modifier.background(ExtendedColorPalette.screenBackground))) {
        // zIndex 1 keeps the icon above the viewfinder and overlay even though it is declared
        // first; without it, those later siblings would draw over it.
        PBIcon(
            painter = painterResource(id = R.drawable.left_arrow),
            modifier = Modifier
                .zIndex(1f)
                .padding(top = Dimens2.iconPadding, start = Dimens2.iconPadding)
                .align(Alignment.TopStart)
                .then(Modifier.clickable(onClick = { onBackClick() })),
            tint = ExtendedColorPalette.iconButtonTint)

        ViewFinder(
            modifier = Modifier.fillMaxSize(),
            imageCapture = imageCapture)
            // As a later sibling in the Box, the overlay draws on top of the preview.
            CameraOverlay()
    }
}
