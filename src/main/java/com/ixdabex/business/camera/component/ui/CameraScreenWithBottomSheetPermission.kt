/*
 * Checks whether the first entry of CameraCapture.cameraPermissions is granted and, if not, asks
 * for the camera permission through the given launcher. Nothing is requested when the caller sets
 * shouldHandlePermissions to false, and the grant result arrives through the launcher's own
 * callback.
 */
package com.ixdabex.business.camera.component.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import com.ixdabex.business.camera.cmp.util.CameraCapture

fun requestCameraPermission(
    context: Context,
    shouldHandlePermissions: Boolean,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) {
    val isCameraPermissionAllowed =
        ContextCompat.checkSelfPermission(
            context,
            CameraCapture.cameraPermissions[0],
        ) == PackageManager.PERMISSION_GRANTED
    // Launches only when both hold: granted permission or disabled handling means no prompt is
    // shown.
    if (!isCameraPermissionAllowed && shouldHandlePermissions) {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
