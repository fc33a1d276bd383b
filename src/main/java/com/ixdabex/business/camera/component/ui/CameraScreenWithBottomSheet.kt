/*
 * Shows a live camera area above a rounded bottom sheet where the user captures photos, reviews
 * the thumbnails and continues. The caller owns the image list and the loading flag; this
 * composable only renders them and reports taps through its callbacks. One ImageCapture instance
 * is built once and shared between the camera view and the capture callback. On first composition
 * it checks the camera permission and asks for it if missing.
 */
package com.ixdabex.business.camera.component.ui

import android.Manifest
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.label_continue
import com.ixdabex.business.designsystem.theme.spacing
import org.jetbrains.compose.resources.stringResource

@Composable
fun CameraScreenWithBottomSheet(
    images: List<ImageDetails>,
    title: String,
    subTitle: String,
    onContinue: () -> Unit,
    onBackClick: () -> Unit,
    onImageCapture: (ImageCapture) -> Unit,
    onRemoveImage: (ImageDetails) -> Unit,
    isLoading: Boolean
) {
    val context = LocalContext.current
    // Requests a single runtime permission; the result callback is empty, so nothing here reacts
    // to the user's answer.
    val launcher = rememberLauncherForActivityResult(
        contract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
    ) { }

    // Continue looks enabled only with at least one image and no load running: two images with
    // isLoading false gives PRIMARY_DEFAULT, while no images, or any count while loading, gives
    // PRIMARY_DISABLED.
    val buttonType: PBButtonTypeV2 =
        if (images.isNotEmpty() && !isLoading) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED
    // Remembered so the thumbnail row keeps its scroll offset when the screen recomposes.
    val scrollState = rememberScrollState()
    // Remembered so every recomposition reuses one ImageCapture; minimize-latency mode favours
    // faster capture over image quality.
    val imageCapture by remember {
        mutableStateOf(
            ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
        )
    }

    // Ask for camera access when the screen opens
    LaunchedEffect(false) {
        // The constant key runs this effect once per entry into composition; the check skips the
        // system dialog when access is already granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ExtendedColorPalette.screenBackground)
            .statusBarsPadding()
    ) {
        // weight(1f) gives the camera all height left after the bottom sheet is measured, so the
        // camera shrinks as the thumbnail row appears.
        CameraScreen(
            modifier = Modifier.weight(1f),
            onBackClick = onBackClick,
            imageCapture = imageCapture,
        )

        // Clipping comes before background so the surface colour takes the rounded top corners;
        // padding comes last so the content sits inside the coloured area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = spacing.large, topEnd = spacing.large))
                .background(ExtendedColorPalette.surface)
                .padding(spacing.large)
        ) {
            PBText(
                text = title,
                style = PBTextStyle.LabelStyle
            )
            Spacer(modifier = Modifier.padding(bottom = spacing.small))
            PBText(
                text = subTitle,
                style = PBTextStyle.LegendStyle
            )
            Spacer(modifier = Modifier.padding(bottom = spacing.medium))
            // With no images the thumbnail row and its spacer are skipped entirely, keeping the
            // sheet compact.
            if (images.isNotEmpty()) {
                Column {
                    Row(
                        modifier = Modifier.horizontalScroll(scrollState)
                    ) {
                        // Each preview's click passes that exact image to onRemoveImage; its
                        // position in the list is passed as index.
                        images.forEachIndexed { index, image ->
                            ImagePreview(onClick = { onRemoveImage.invoke(image) }, imageDetails = image, index = index)
                        }
                    }
                    Spacer(modifier = Modifier.padding(bottom = spacing.medium))
                }
            }
            Row {
                // Passes the remembered imageCapture, the same instance CameraScreen received, so
                // the caller captures through it.
                ClickControlView(
                    onClick = {
                        onImageCapture.invoke(imageCapture)
                    },
                    modifier = Modifier.padding(end = spacing.medium),
                    isLoading = isLoading
                )
                // weight(1f) lets Continue fill the row width left beside the capture control.
                PBButtonV2(
                    data = PBButtonDataV2(
                        type = buttonType,
                        text = stringResource(Res.string.label_continue)
                    ),
                    onClick = onContinue,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
