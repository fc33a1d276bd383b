/*
 * Holds a callback for a permission result that shows a long "Permission denied" toast when the
 * result is false and does nothing when it is true.
 */
package com.ixdabex.business.camera.component.ui

import android.content.Context
import android.widget.Toast

class CameraActionHandler(
    private val context: Context
) {

    val onPermissionResult: (Boolean) -> Unit = { isGranted ->
        if (!isGranted) {
            Toast.makeText(context, "Permission denied", Toast.LENGTH_LONG).show()
        }
    }
}
