/*
 * Hides a sheet and then acts on the current permission status. If the permission is granted, it
 * runs onGranted. Otherwise it runs the optional pre-request hook and then either calls
 * onPermanentlyDenied or launches the system permission request.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.material3.SheetState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
class PermissionSheetAction(
    private val scope: CoroutineScope,
    private val onBeforeRequest: (() -> Unit)?,
    private val permissionState: PermissionState,
    private val onGranted: () -> Unit,
    private val onPermanentlyDenied: (() -> Unit)?,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        val state = this
        // Hiding is launched and not awaited, so the branch below runs while the sheet is still
        // animating.
        state.scope.launch { state.sheetState.hide() }
        when (val status = state.permissionState.status) {
            PermissionStatus.Granted -> state.onGranted()
            else -> {
                state.onBeforeRequest?.invoke()
                // In this branch isGranted is false, so shouldShowRationale alone decides between
                // the callback and a new request.
                if (status.isGranted || status.shouldShowRationale) {
                    state.onPermanentlyDenied?.invoke()
                } else {
                    state.permissionState.launchPermissionRequest()
                }
            }
        }
    }
}
