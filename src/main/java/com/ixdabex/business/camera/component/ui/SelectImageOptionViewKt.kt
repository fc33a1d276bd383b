/*
 * Exposes the image-source picker as a public composable that forwards every argument, in order,
 * to UploadImageBottomSheet, defaulting to enabled, a single-file-picker title and a limit of one
 * file.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.runtime.Composable
import io.github.vinceglb.filekit.core.PlatformFile

@Composable
fun SelectImageOptionView(
    isEnabled: Boolean = true,
    hideBottomSheet: () -> Unit,
    onCameraPermissionGranted: () -> Unit,
    onImageSelectFromGallery: (List<PlatformFile>) -> Unit,
    openSettings: () -> Unit,
    title: String = "Single file picker",
    maxFileCount: Int = 1
) {
    UploadImageBottomSheet(
        isEnabled,
        hideBottomSheet,
        onCameraPermissionGranted,
        onImageSelectFromGallery,
        openSettings,
        title,
        maxFileCount
    )
}
