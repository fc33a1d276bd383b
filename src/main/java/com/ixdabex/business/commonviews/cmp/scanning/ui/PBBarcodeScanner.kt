/*
 * Lays out a full-screen barcode scanner: the camera view fills the box, and the optional
 * cross-hair and message are drawn above it, because later children of a Box draw over earlier
 * ones. enableCamera is passed straight through to bind or unbind the camera, and the torch is
 * always off.
 */
package com.ixdabex.business.commonviews.cmp.scanning.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdabex.business.commonviews.scanning.analyser.BarcodeAnalyser
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Full-screen camera preview whose frames go to [barcodeAnalyser], with an optional cross-hair
 * frame in the middle and the [message] (when not null) near the bottom.
 */
@Composable
fun PBBarcodeScanner(
    message: String?,
    barcodeAnalyser: BarcodeAnalyser,
    addCrossHair: Boolean,
    enableCamera: Boolean,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        BarcodeScannerCameraView(Modifier.fillMaxSize(), enableCamera, false, barcodeAnalyser)
        if (addCrossHair) {
            // A fixed 280 by 160 dp white outline at the centre; it is only a guide, because the
            // analyser scans whole frames.
            Box(modifier = Modifier.align(Alignment.Center).size(280.dp, 160.dp).border(2.dp, Color.White))
        }
        if (message != null) {
            // Centred horizontally and padded 160 dp up from the bottom edge, in white so it shows
            // over the camera image.
            PBText(
                text = message,
                style = PincodeBusinessThemeV2.typography.caption,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 160.dp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
}
