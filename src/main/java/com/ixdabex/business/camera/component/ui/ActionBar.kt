/*
 * Draws one row of controls chosen only by the flags passed in. It keeps no state of its own, so
 * the caller owns the flash, capture and upload state. The caller must change that state through
 * the callbacks, and the bar shows the change on recomposition.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.ixdabex.business.R
import com.ixdabex.business.designsystem.atom.button.PBIconButton
import com.ixdabex.business.designsystem.atom.button.PBIconButtonType
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Bar over the capture view. Before a capture: the flash switch and the gallery choice. After a
 * capture: discard (cross) and upload; the upload button turns into a spinner once pressed.
 */
@Composable
fun ActionBar(
    onFlashButtonPress: () -> Unit,
    isCameraIconVisible: Boolean,
    isFlashOn: Boolean,
    isUploadIconClicked: Boolean,
    onUploadIconClicked: () -> Unit,
    onCrossIconClicked: () -> Unit,
    onChooseClick: () -> Unit,
) {
    // SpaceBetween puts the two children at opposite ends of the row, for example flash on one
    // side and gallery on the other.
    Row(
        modifier = Modifier.fillMaxWidth().padding(PincodeBusinessThemeV2.dimens.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When this flag is false, the post-capture controls are shown and isFlashOn is not used.
        if (isCameraIconVisible) {
            // The new checked value is ignored, so the switch only changes when the caller flips
            // isFlashOn.
            Switch(checked = isFlashOn, onCheckedChange = { onFlashButtonPress() })
            PBIconButton(painterResource(R.drawable.ic_gallery), PBIconButtonType.SECONDARY_DEFAULT, null, onClick = onChooseClick)
        } else {
            // Discard stays available even while the upload spinner is showing.
            PBIconButton(rememberVectorPainter(Icons.Filled.Close), PBIconButtonType.SECONDARY_DEFAULT, null, onClick = onCrossIconClicked)
            // While this flag is true, there is no upload button, so the caller must clear the
            // flag to bring the button back, for example after a failed upload.
            if (isUploadIconClicked) {
                CircularProgressIndicator(modifier = Modifier.size(PincodeBusinessThemeV2.dimens.large))
            } else {
                PBIconButton(rememberVectorPainter(Icons.Filled.Check), PBIconButtonType.SECONDARY_DEFAULT, null, onClick = onUploadIconClicked)
            }
        }
    }
}
