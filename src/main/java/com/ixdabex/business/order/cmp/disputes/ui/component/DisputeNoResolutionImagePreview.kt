/*
 * Shows a 56 dp preview of a locally picked dispute image with a status badge that follows its
 * upload state. The image bytes are read from the platform file in a coroutine and held in
 * composable state, so the picture appears only once reading finishes, while the badge is drawn
 * straight away. Both the badge position and its content come from imageDetails.imageState, and
 * tapping the badge calls onClick.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.cmp.models.ImageState
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.ImageUtil
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun DisputeNoResolutionImagePreview(
    onClick: () -> Unit,
    onStatusCheck: () -> Unit,
    imageDetails: ImageDetails,
    index: Int,
) {
    // Keyed on imageDetails so that a new image starts again from null instead of showing the
    // previous image's bytes while its own file is read.
    val imageBytes = remember(imageDetails) { mutableStateOf<ByteArray?>(null) }

    // Restarted whenever imageDetails changes, which cancels any read still running. The file is
    // read inside the effect's coroutine rather than during composition.
    LaunchedEffect(imageDetails) {
        imageBytes.value = ImageUtil.readBytesFromPlatformFile(imageDetails.platformFile)
    }

    Box(modifier = Modifier.padding(end = PincodeBusinessThemeV2.spacing.itemSpacing).size(56.dp)) {
        // The bytes are null until the read finishes, and until then only the status badge is
        // drawn in the box.
        imageBytes.value?.let {
            AsyncImage(
                model = it,
                contentDescription = "Uploaded Image ${index + 1}",
                modifier =
                    Modifier
                        .size(56.dp)
                        .clip(
                            RoundedCornerShape(
                                PincodeBusinessThemeV2.spacing.imageCornerRadius
                            )
                        )
                        .align(Alignment.Center),
                contentScale = ContentScale.Crop,
            )
        }

        // The in-progress states UPLOADING and CAPTURED put the badge over the centre of the
        // image. Every other state, for example UPLOADED, anchors it to the top-end corner. The
        // click handler sits on the badge, so tapping the image itself does nothing here.
        val indicatorModifier =
            Modifier
                .align(
                    when (imageDetails.imageState) {
                        ImageState.UPLOADING -> Alignment.Center
                        ImageState.CAPTURED -> Alignment.Center
                        else -> Alignment.TopEnd
                    }
                )
                .clickable(onClick = { onClick() })

        // For UPLOADED, the badge ends up at the top end, moved sideways by indicatorOffset and up
        // by itemSpacing, and shows the uploaded icon.
        ImageStateIndicator(
            state = imageDetails.imageState,
            // Indicators outside the in-progress states are shifted onto the image's top-end corner.
            modifier =
                when (imageDetails.imageState) {
                    ImageState.UPLOADING, ImageState.CAPTURED -> indicatorModifier.then(indicatorModifier)
                    else ->
                        indicatorModifier.then(
                            indicatorModifier.offset(
                                x = PincodeBusinessThemeV2.spacing.indicatorOffset,
                                y = -PincodeBusinessThemeV2.spacing.itemSpacing,
                            )
                        )
                },
        )
    }
}

/**
 * Draws a circular badge around one status graphic chosen from state: a spinner for UPLOADING and
 * CAPTURED, the uploaded icon with its own tint for UPLOADED, and the default status icon for any
 * other state. The caller's modifier comes first, so its alignment, offset and click apply to the
 * whole badge.
 */
@Composable
internal fun ImageStateIndicator(state: ImageState, modifier: Modifier) {
    Box(
        modifier =
            modifier
                .background(PincodeBusinessThemeV2.colors.indicatorBackgroundColor, CircleShape)
                .padding(PincodeBusinessThemeV2.spacing.innerPadding)
    ) {
        // The else branch catches every remaining enum value, so any ImageState not listed here
        // shows the default icon.
        when (state) {
            ImageState.UPLOADING -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(PincodeBusinessThemeV2.spacing.iconSize),
                    color =  PincodeBusinessThemeV2.colors.progressIndicatorColor,
                )
            }
            ImageState.CAPTURED -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(PincodeBusinessThemeV2.spacing.iconSize),
                    color =  PincodeBusinessThemeV2.colors.progressIndicatorColor,
                )
            }
            ImageState.UPLOADED -> {
                PBIcon(
                    painter = painterResource(ServiceRegistry.uploadedStatusIcon),
                    modifier = Modifier.size(PincodeBusinessThemeV2.spacing.iconSize),
                    contentDescription = null,
                    tint =  PincodeBusinessThemeV2.colors.uploadedIconTint,
                    16,
                )
            }
            else -> {
                PBIcon(
                    painter = painterResource(ServiceRegistry.defaultStatusIcon),
                    modifier = Modifier.size(PincodeBusinessThemeV2.spacing.iconSize),
                    contentDescription = null,
                    tint =  PincodeBusinessThemeV2.colors.statusIconTint,
                    16,
                )
            }
        }
    }
}
