/*
 * Remembers a visibility flag and returns a BarcodeCaptureDialogState built around a lambda that
 * sets that flag. While the flag is true, AdaptiveViewWrapper receives two contents: the first
 * clears the flag and calls onBarcodeCaptureRequestForCompactView, and the second shows
 * BarcodeCaptureDialog, whose dismissal clears the flag.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.scanbarcode.BarcodeCaptureDialogState
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

@Composable
internal fun rememberBarcodeCaptureDialogState(
    navController: NavController,
    source: String,
    onBarcodeCaptureRequestForCompactView: () -> Unit,
): BarcodeCaptureDialogState {
    // These remembered no-ops are what the dialog receives for its scan and capture-request
    // events, and the same lambda instances survive recomposition.
    val onBarcodeCaptureRequest: () -> Unit = remember { {} }
    val onBarcodeScanned: (String) -> Unit = remember { { _: String -> } }
    val visible = remember { mutableStateOf(false) }
    if (visible.value) {
        AdaptiveViewWrapper(
            {
                // Compact layouts hand the capture over to the caller instead of showing the dialog
                LaunchedEffect(Unit) {
                    // Resetting the flag lets a later request set it to true again and relaunch
                    // this effect; if it stayed true, a second request would change nothing.
                    visible.value = false
                    onBarcodeCaptureRequestForCompactView()
                }
            },
            {
                BarcodeCaptureDialog(
                    navController = navController,
                    source = source,
                    onBarcodeCaptureRequest = onBarcodeCaptureRequest,
                    onBarcodeScanned = onBarcodeScanned,
                    onDismissRequest = { visible.value = false },
                )
            },
        )
    }
    return remember {
        BarcodeCaptureDialogState { visible.value = true }
    }
}
