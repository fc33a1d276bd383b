/*
 * Shows the images held by the picker view model's currently selected upload manager and wires
 * preview actions (select, remove, go to selection, retry, save) to that manager and the view
 * model. Nothing is drawn while no manager is selected. Both a back press and the manager's
 * uploading flag can leave the screen, so a local flag decides which one pops the back stack. In
 * the preview state with unsaved image changes, back shows a dialog instead of navigating.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel
import com.ixdabex.business.designsystem.utils.OnBackHandler

@Composable
internal fun CatalogPreviewImagesScreen(
    navController: NavController,
    viewModel: BaseImagePickerViewModel,
) {
    // Collected as state, so the block below recomposes when a different manager is selected or
    // the selection becomes null.
    val currentImageUploadManager = viewModel.selectedUploadManager.collectAsState().value
    if (currentImageUploadManager != null) {
        val imageList = currentImageUploadManager.images.collectAsState().value
        val autoCloseImagePreviewScreen = currentImageUploadManager.uploading.collectAsState().value
        val imageActions =
            remember(viewModel, currentImageUploadManager, imageList) {
                ImageEditCallbacks(
                    { index -> currentImageUploadManager.selectPreviewImage(imageList[index].uuid) },
                    { index -> currentImageUploadManager.removeImage(imageList[index].uuid, ImageRemovalSource.IMAGE_PREVIEW_SCREEN) },
                    { viewModel.setScreenState(ImagePickerScreenView.SELECTION_SCREEN) },
                    { index -> currentImageUploadManager.retryFailedUploads() },
                    {
                        // Images are saved before the screen state is reset; the upload's auto-close
                        // below leaves the screen (a pop here too would also leave the screen below).
                        currentImageUploadManager.uploadSelectedImages()
                        viewModel.setScreenState(ImagePickerScreenView.DEFAULT_SCREEN)
                    },
                )
            }
        // Once a back press is handled, the auto-close effect below must not also call
        // navController.popBackStack().
        var backPressedHandled by remember { mutableStateOf(false) }
        OnBackHandler {
            backPressedHandled = true
            // Reads the view model's state when the press happens, not a value captured during
            // composition.
            when (viewModel.screenState.value) {
                ImagePickerScreenView.DEFAULT_SCREEN -> {
                    currentImageUploadManager.clearUnselectedImages()
                    navController.popBackStack()
                }
                ImagePickerScreenView.PREVIEW_SCREEN -> {
                    if (currentImageUploadManager.hasImageChanges.value) {
                        // Unsaved changes mean the press is not treated as handled, so the
                        // auto-close effect can still pop later. The back handler is switched off
                        // while the dialog is open.
                        backPressedHandled = false
                        currentImageUploadManager.enableBackHandler.value = false
                        currentImageUploadManager.showDialog.value = true
                    } else {
                        // Without changes, the state returns to selection before the screen pops.
                        viewModel.setScreenState(ImagePickerScreenView.SELECTION_SCREEN)
                        navController.popBackStack()
                    }
                }
                else -> Unit
            }
        }
        // Leave the preview automatically unless the user already handled the back press
        LaunchedEffect(autoCloseImagePreviewScreen, backPressedHandled) {
            if (autoCloseImagePreviewScreen && !backPressedHandled) {
                // Clears the manager's uploadingState and resets the screen state before popping,
                // so the picker is not left in the preview state.
                currentImageUploadManager.uploadingState.value = false
                viewModel.setScreenState(ImagePickerScreenView.DEFAULT_SCREEN)
                navController.popBackStack()
            }
        }
        // Indexes sent back through imageActions refer to this same imageList.
        ProductPreviewImagesSuccessScreen(
            actions = imageActions,
            productImages = imageList,
        )
    }
}
