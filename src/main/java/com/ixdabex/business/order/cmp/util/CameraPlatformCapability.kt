/*
 * Composable that checks the camera permission when it enters composition and routes the result to
 * one of the supplied callbacks. If the permission is not already granted, it either sends the
 * user to settings or launches the system request. The answer to that request then arrives through
 * the callback on the remembered state.
 */
package com.ixdabex.business.order.cmp.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
internal object CameraPlatformCapability {
    @Composable
    fun CameraPermissionState(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit,
        openSettings: () -> Unit,
        skipCameraFlow: () -> Unit
    ) {
        // This lambda runs only after a launched request returns, and maps the user's answer to
        // granted or denied.
        val cameraPermissionState =
            rememberPermissionState(permission = android.Manifest.permission.CAMERA) { granted ->
                if (granted) onPermissionGranted() else onPermissionDenied()
            }

        // Keyed on the state object, so the check runs once on entry rather than on every
        // recomposition.
        LaunchedEffect(cameraPermissionState) {
            val status = cameraPermissionState.status
            when {
                status == PermissionStatus.Granted -> onPermissionGranted()
                // A status showing the rationale means the user has refused before, so this path
                // opens settings instead of asking again.
                status.shouldShowRationale || status.isGranted -> openSettings()
                else -> cameraPermissionState.launchPermissionRequest()
            }
        }
    }
}
