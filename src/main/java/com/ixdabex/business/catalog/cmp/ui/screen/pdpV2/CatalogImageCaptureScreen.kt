/*
 * Shows a camera screen for capturing product images, driven by the upload manager currently
 * selected in the view model, and renders nothing while that manager is null. The manager's image
 * list and preview image flows drive the layout: with no preview, a scrollable strip of captured
 * cards sits over the camera feed, and with a preview selected, its bytes are loaded and drawn
 * over the camera. Remembered local state holds the flash flag, a busy flag, the next-button
 * visibility and one ImageCapture use case shared by the camera view and the capture action. Both
 * back paths go through the view model, while capture, removal, retry and preview selection go to
 * the manager.
 */
@file:JvmName("CatalogImageCaptureScreen_androidKt")

package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.camera.component.ui.ActionBar
import com.ixdabex.business.camera.component.ui.ImageCaptureCameraView
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.ui.component.common.ImageCapturedCardView
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.button.PBIconButton
import com.ixdabex.business.designsystem.atom.button.PBIconButtonType
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.ImageUtil
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@SuppressLint("NewApi")
@Composable
fun CatalogImageCaptureScreen(
    navController: NavController,
    viewModel: BaseImagePickerViewModel
) {
    // Collecting the flow as Compose state makes a new manager value recompose the screen, and a
    // null value leaves it empty.
    val imageUploadManager by viewModel.selectedUploadManager.collectAsState()
    imageUploadManager?.let { manager ->
        val context = LocalContext.current
        val images = manager.images.collectAsState().value
        val selectedImageForPreview = manager.previewImage.collectAsState().value
        // These states are remembered inside the let block, so they are discarded if the manager
        // turns null and start fresh when a manager appears again.
        val isFlashEnabled = remember { mutableStateOf(false) }
        val shouldShowNextButton = remember { mutableStateOf(false) }
        val isBusy = remember { mutableStateOf(false) }
        // Built once with auto flash mode, and the same instance goes to both the camera view and
        // CaptureImageAction, so preview and capture act on one use case.
        val imageCapture = remember {
            mutableStateOf(
                ImageCapture.Builder()
                    .setFlashMode(ImageCapture.FLASH_MODE_AUTO).build()
            )
        }

        // Keyed on the preview image, so selecting a different preview resets the bytes to null
        // before the effect below reloads them, and the old image never shows against the new
        // selection.
        val imageBytes = remember(selectedImageForPreview) {
            mutableStateOf<ByteArray?>(null)
        }

        // Restarted in a new coroutine whenever the preview changes, and a null preview or a null
        // selectedImage yields null bytes, which hides the preview image.
        LaunchedEffect(selectedImageForPreview) {
            imageBytes.value = selectedImageForPreview?.selectedImage?.let {
                ImageUtil.readBytesFromPlatformFile(it)
            }
        }

        // The system back gesture uses the same view model call as the on-screen back icon, so
        // both paths behave alike.
        BackHandler {
            viewModel.onCaptureImageBackPressed(manager, navController)
        }
        // Keyed on a constant, so it runs once when this block enters composition and clears any
        // leftover preview, starting the screen in camera mode.
        LaunchedEffect(true) {
            manager.selectPreviewImage(null)
        }
        // Recomputed when either the images or the preview change. Example: two images, one of
        // them NOT_SELECTED, and no preview gives true; opening any preview makes it false again.
        LaunchedEffect(images, selectedImageForPreview) {
            shouldShowNextButton.value = images.any {
                it.uploadResultStatus == ImageUploadResultStatus.NOT_SELECTED
            } && selectedImageForPreview == null
        }

        Column(modifier = Modifier.fillMaxSize()) {
            // Takes the top 80 percent of the height and stacks the camera, card strip, preview
            // image and top controls in one Box, where later children draw over earlier ones.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f)
                    .background(
                        color = PincodeBusinessThemeV2.colors.scrim,
                        shape = RectangleShape
                    )
            ) {
                ImageCaptureCameraView(
                    modifier = Modifier.fillMaxSize(),
                    enableTorch = isFlashEnabled.value,
                    pinchToZoomEnabled = true,
                    imageCapture = imageCapture.value
                )

                // Show captured images row only when no preview is selected
                if (selectedImageForPreview == null) {
                    // Horizontal scroll lets any number of cards fit in one row along the bottom
                    // edge of the camera area.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(PincodeBusinessThemeV2.spacing.smaller)
                            .align(Alignment.BottomStart)
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.smaller)
                    ) {
                        // Each card's remove and preview callbacks capture that card's own uuid,
                        // while retry asks the manager to retry its failed uploads without naming
                        // a card.
                        images.forEachIndexed { index, uploadImageStatus ->
                            ImageCapturedCardView(
                                imageState = uploadImageStatus,
                                index = index,
                                size = PincodeBusinessThemeV2.spacing.medium,
                                onRemoveImageClicked = {
                                    manager.removeImage(uploadImageStatus.uuid, ImageRemovalSource.IMAGE_CAPTURE_CAMERA_SCREEN)
                                },
                                onRetryClicked = {
                                    manager.retryFailedUploads()
                                },
                                onImageClicked = {
                                    manager.selectPreviewImage(uploadImageStatus.uuid)
                                }
                            )
                        }
                    }
                }

                // Drawn only once the bytes have loaded and a preview is still selected, so while
                // loading is in progress the camera feed stays visible underneath.
                imageBytes.value?.let { bytes ->
                    if (selectedImageForPreview != null) {
                        AsyncImage(
                            model = bytes,
                            contentDescription = "product_preview_image",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }

                // Bottom controls
                Row(modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.smaller)) {
                    // This icon calls the same view model back handler as the BackHandler above.
                    PBIconButton(
                        painter = painterResource(e0.v()),
                        type = PBIconButtonType.SECONDARY_DEFAULT,
                        contentDescription = "back",
                        onClick = {
                            viewModel.onCaptureImageBackPressed(manager, navController)
                        }
                    )
                    // The weighted Box fills the row width left after the back icon, so the button
                    // aligned to TopEnd sits at the right edge.
                    if (shouldShowNextButton.value) {
                        Box(modifier = Modifier.weight(1f)) {
                            PBButtonV2(
                                data = PBButtonDataV2(
                                    type = PBButtonTypeV2.PRIMARY_DEFAULT,
                                    text = stringResource(CatalogLazyRegistry.nextButtonLabel.value),
                                    startIcon = painterResource(e0.f()),
                                    isLoading = false,
                                    hasSmallHeight = true
                                ),
                                modifier = Modifier.align(Alignment.TopEnd),
                                onClick = {
                                    manager.onCameraNextClicked(navController)
                                }
                            )
                        }
                    }
                }
            }

            // This lower strip holds the action bar and fills the height left under the camera
            // area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = PincodeBusinessThemeV2.colors.background,
                        shape = RectangleShape
                    )
            ) {
                // The label is resolved here during composition and handed to the capture action
                // as a plain string.
                val label = stringResource(CatalogLazyRegistry.captureLabel.value)
                // The camera icon is hidden while a preview is open. The cross icon removes the
                // previewed image, and the upload icon clears the preview to go back to camera
                // mode. The bar reads the same isBusy state that is passed to the capture action.
                ActionBar(
                    onFlashButtonPress = {
                        manager.onFlashToggled(isFlashEnabled)
                    },
                    isCameraIconVisible = selectedImageForPreview == null,
                    isFlashOn = isFlashEnabled.value,
                    isUploadIconClicked = isBusy.value,
                    onChooseClick = CaptureImageAction(manager, images, context, viewModel, label, isBusy, imageCapture),
                    onCrossIconClicked = {
                        selectedImageForPreview?.let { manager.removeImage(it.uuid, ImageRemovalSource.IMAGE_CAPTURE_CAMERA_SCREEN) }
                    },
                    onUploadIconClicked = {
                        manager.selectPreviewImage(null)
                    }
                )
            }
        }
    }
}
