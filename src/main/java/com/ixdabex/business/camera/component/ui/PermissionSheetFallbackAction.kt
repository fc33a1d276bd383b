/*
 * Hides a sheet and then acts on the current permission status. If the permission is granted, it
 * sets showSheet to true. Otherwise it runs the optional pre-request hook and then either calls
 * onDenied or launches the system permission request.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
class PermissionSheetFallbackAction(
    private val scope: CoroutineScope,
    private val onBeforeRequest: (() -> Unit)?,
    private val permissionState: PermissionState,
    private val onDenied: (() -> Unit)?,
    private val sheetState: SheetState,
    private val showSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val state = this
        // Hiding runs in the background, so the status check below does not wait for the sheet to
        // finish closing.
        state.scope.launch { state.sheetState.hide() }
        when (val status = state.permissionState.status) {
            PermissionStatus.Granted -> state.showSheet.value = true
            else -> {
                state.onBeforeRequest?.invoke()
                // Status is not Granted here, so isGranted is false and only shouldShowRationale
                // routes to onDenied; every other status launches the request dialog.
                if (status.isGranted || status.shouldShowRationale) {
                    state.onDenied?.invoke()
                } else {
                    state.permissionState.launchPermissionRequest()
                }
            }
        }
    }
}
