/*
 * Renders one 56 dp image thumbnail whose tap goes to the caller unless the image is still
 * uploading, with a small state badge on top of it. ImagePreview reads the image bytes from the
 * platform file in a coroutine, hands them to Coil's AsyncImage once they arrive, and places
 * ImageStateIndicator according to the same ImageState. ImageStateIndicator maps each state to a
 * spinner, a remove icon or an error icon.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ixdabex.business.R
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.cmp.models.ImageState
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.ImageUtil

@Composable
fun ImagePreview(
    onClick: () -> Unit,
    imageDetails: ImageDetails,
    index: Int
) {
    // The click gate is built into the outer modifier, so the whole 56 dp box, badge included,
    // swallows taps while the state is UPLOADING.
    val modifier = Modifier
        .padding(end = Dimens.large)
        .size(56.dp)
        .clickable(
            onClick = {
                when (imageDetails.imageState) {
                    ImageState.UPLOADING -> {
                        // clicks are ignored while the image is uploading
                    }

                    else -> {
                        onClick()
                    }
                }
            }
        )
    Box(
        modifier = modifier
    ) {
        // Keying remember on imageDetails resets bytes to null when a different ImageDetails
        // arrives, so the previous image is not shown while the new file is read.
        var bytes by remember(imageDetails) {
            mutableStateOf<ByteArray?>(null)
        }

        // The read runs off the composition and is keyed the same way, so it restarts whenever
        // imageDetails changes and is cancelled if the preview leaves the screen.
        LaunchedEffect(imageDetails) {
            bytes = ImageUtil.readBytesFromPlatformFile(
                file = imageDetails.platformFile
            )
        }

        // Until the read finishes no image is drawn, but the state indicator below is still shown
        // in the empty box.
        bytes?.let {
            AsyncImage(
                model = bytes,
                contentDescription = "Uploaded Image ${index + 1}",
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(Dimens.medium))
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop
            )
        }

        // Declared after the image inside the Box, so it draws on top of it: centred over the
        // thumbnail while uploading, otherwise in the top-end corner.
        ImageStateIndicator(
            modifier = Modifier
                .align(
                    alignment = when (imageDetails.imageState) {
                        ImageState.UPLOADING -> Alignment.Center
                        else -> Alignment.TopEnd
                    }
                ),
            state = imageDetails.imageState
        )
    }
}

@Composable
fun ImageStateIndicator(
    state: ImageState,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        when (state) {
            ImageState.UPLOADING -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(Dimens.small)
                        .height(Dimens.small),
                    color = PincodeBusinessThemeV2.colors.primary
                )
            }

            // Both UPLOADED and CAPTURED show the remove icon; every other state falls through to
            // the error icon.
            ImageState.UPLOADED, ImageState.CAPTURED -> {
                Image(
                    painter = painterResource(R.drawable.ic_remove),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.small)
                )
            }

            else -> {
                Image(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.small)
                )
            }
        }
    }
}
