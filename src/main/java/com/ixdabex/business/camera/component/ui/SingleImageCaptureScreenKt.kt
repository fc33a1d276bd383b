/*
 * Shows a single-photo capture screen where a live camera view fills the top 80% of the height and
 * an action bar sits below it. One ImageCapture instance is remembered for the screen's lifetime
 * and handed to both the camera view and the upload handler, together with capturedImage. Each
 * change to capturedImage triggers a byte read, and the result is drawn over the camera view as a
 * preview. A null capturedImage also decides whether the camera icon shows. The flash toggle
 * notifies the caller and flips local state that drives the torch.
 */
@file:JvmName("SingleImageCaptureScreenKt")
package com.ixdabex.business.camera.component.ui

import androidx.camera.core.ImageCapture
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ixdabex.business.R
import com.ixdabex.business.designsystem.atom.button.BackIconButton
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.framework.base.kmp.util.ImageUtil
import io.github.vinceglb.filekit.core.PlatformFile

@Composable
fun SingleImageCaptureScreen(
    onBackPress: () -> Unit,
    onChooseClick: (List<PlatformFile>) -> Unit,
    onFlashButtonPress: () -> Unit,
) {
    val context = LocalContext.current
    // Flipped in the action bar's flash callback right after onFlashButtonPress runs, and passed
    // to the camera view as enableTorch.
    val isFlashOn = remember { mutableStateOf(false) }
    // Built once with automatic flash mode and kept across recompositions, so the camera view and
    // the upload handler share the same instance.
    val imageCapture = remember {
        mutableStateOf(
            ImageCapture
                .Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                .build(),
        )
    }
    val isCapturing = remember { mutableStateOf(false) }
    val capturedImage = remember { mutableStateOf<PlatformFile?>(null) }
    // Keyed on capturedImage so that a new image starts with null bytes, which hides the old
    // preview until the effect below reads the new file.
    val bytes = remember(capturedImage.value) { mutableStateOf<ByteArray?>(null) }
    // Restarts whenever capturedImage changes and cancels any unfinished read. A null image sets
    // bytes to null, which removes the preview.
    LaunchedEffect(capturedImage.value) {
        bytes.value = capturedImage.value?.let { ImageUtil.readBytesFromPlatformFile(it) }
    }

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier =
            Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(0.80f)
                .background(ExtendedColorPalette.background, RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            ImageCaptureCameraView(modifier = Modifier.fillMaxSize(), enableTorch = isFlashOn.value, pinchToZoomEnabled = true, imageCapture = imageCapture.value)
            // Later children of a Box draw on top, so once the bytes load, the still image covers
            // the live camera view.
            bytes.value?.let {
                AsyncImage(
                    model = it,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            BackIconButton(
                painter = painterResource(R.drawable.left_arrow),
                modifier =
                Modifier
                    .padding(start = 16.dp, top = 32.dp)
                    .align(Alignment.TopStart),
                false,
                Dimens2.iconButtonSize,
                onClick = onBackPress,
            )
        }
        Box(
            modifier =
            Modifier
                .fillMaxWidth(1f)
                .background(ExtendedColorPalette.surface, RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            // The integer 0 is passed unchanged to each of the three handlers; the camera icon
            // shows only while capturedImage is null.
            ActionBar(
                onFlashButtonPress = {
                    onFlashButtonPress()
                    isFlashOn.value = !isFlashOn.value
                },
                isCameraIconVisible = capturedImage.value == null,
                isFlashOn = isFlashOn.value,
                isUploadIconClicked = isCapturing.value,
                onUploadIconClicked = { FileSelectionAction(onChooseClick, 0, capturedImage).invoke() },
                onCrossIconClicked = { ViewModelActionRouter(capturedImage, 0).invoke() },
                onChooseClick = UploadActionHandler(context, isCapturing, imageCapture, capturedImage, 0),
            )
        }
    }
}
