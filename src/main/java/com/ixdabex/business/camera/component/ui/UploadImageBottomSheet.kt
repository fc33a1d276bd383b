package com.ixdabex.business.camera.component.ui

import android.Manifest
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import android.os.Build
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import io.github.vinceglb.filekit.core.PlatformFile

/**
 * Displays a bottom sheet that allows users to choose between capturing an image with the camera
 * or selecting an image from the gallery. Handles permission requests and displays the image
 * picker.
 *
 * @param showSheet Flag passed on to the option selection content.
 * @param hideBottomSheet Callback to hide the bottom sheet.
 * @param onCameraPermissionGranted Callback when camera permission is granted.
 * @param onImageSelectFromGallery Callback when an image is selected from the gallery.
 * @param openSettings Callback to open app settings.
 * @param imagePickerLauncherTitle Title for the image picker.
 * @param count Number of images the picker may return.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun UploadImageBottomSheet(
  showSheet: Boolean,
  hideBottomSheet: () -> Unit,
  onCameraPermissionGranted: () -> Unit,
  onImageSelectFromGallery: (List<PlatformFile>) -> Unit,
  openSettings: () -> Unit,
  imagePickerLauncherTitle: String,
  count: Int,
) {
  // State to manage the visibility of the image picker.
  val showImagePicker = remember { mutableStateOf(false) }
  // The picker is composed only while this flag is true. The storage permission callback sets it
  // to the grant result, so a denial removes the picker again.
  if (showImagePicker.value) {
    ImagePicker(
      assetCount = count,
      title = imagePickerLauncherTitle, // Title for the image picker.
      onImageSelectFromGallery =
        remember(hideBottomSheet, onImageSelectFromGallery) {
          // Keyed on both callbacks, so the result action is rebuilt only when one of them
          // changes, not on every recomposition.
          { files: List<PlatformFile>? -> hideBottomSheet(); if (files != null) onImageSelectFromGallery(files) }
        },
    )
  }

  // Permission state for camera access.
  val cameraPermissionState =
    rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
      if (isGranted) onCameraPermissionGranted()
    }
  // Permission state for external storage (Android < 13) or read media images (Android 13+).
  val permissionName =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // From API 33 image access is granted through READ_MEDIA_IMAGES; READ_EXTERNAL_STORAGE no
      // longer covers it there.
      android.Manifest.permission.READ_MEDIA_IMAGES
    } else {
      // Below API 33, READ_MEDIA_IMAGES does not exist, so the legacy storage permission is
      // requested.
      Manifest.permission.READ_EXTERNAL_STORAGE
    }
  // The result lambda is remembered without keys, so the same instance is passed on every
  // recomposition.
  val filePickerPermissionState =
    rememberPermissionState(
      permissionName,
      remember { { isGranted: Boolean -> showImagePicker.value = isGranted } },
    )

  // Coroutine scope to launch suspend functions.
  val coroutineScope = rememberCoroutineScope()
  // State to manage the visibility of the bottom sheet.
  val bottomSheetState =
    rememberModalBottomSheetState(
      skipPartiallyExpanded = true, // Allow the sheet to be either hidden or fully expanded.
    )
  val sheetBackgroundColor = ExtendedColorPalette.surface

  // Bottom sheet UI.
  ModalBottomSheet(
    onDismissRequest = { hideBottomSheet() }, // Callback to hide the bottom sheet.
    sheetState = bottomSheetState, // The state for managing the bottom sheet's expansion.
    containerColor = sheetBackgroundColor, // Background color of the sheet content.
  ) {
    // Composable to display options for adding an image (camera or gallery).
    AddImageOptionSelectionBottomSheetContent(
      isCameraSupported = showSheet,
      onCameraOptionClicked =
        remember(
          coroutineScope,
          bottomSheetState,
          hideBottomSheet,
          cameraPermissionState,
          onCameraPermissionGranted,
          openSettings,
        ) {
          // The keys list every value this action captures, so it is rebuilt with the current
          // values instead of keeping stale ones.
          PermissionSheetAction(
            scope = coroutineScope,
            onBeforeRequest = hideBottomSheet,
            permissionState = cameraPermissionState,
            onGranted = onCameraPermissionGranted,
            onPermanentlyDenied = openSettings,
            sheetState = bottomSheetState,
          )
        },
      onGalleryOptionClicked =
        remember(
          coroutineScope,
          bottomSheetState,
          hideBottomSheet,
          filePickerPermissionState,
          openSettings,
        ) {
          // Gets the same showImagePicker state that the storage permission callback writes. Its
          // keys cover every other captured value.
          PermissionSheetFallbackAction(
            scope = coroutineScope,
            onBeforeRequest = hideBottomSheet,
            permissionState = filePickerPermissionState,
            onDenied = openSettings,
            sheetState = bottomSheetState,
            showSheet = showImagePicker,
          )
        },
    )
  }
}
