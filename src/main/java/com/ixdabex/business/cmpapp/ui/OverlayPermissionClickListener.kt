/*
 * Handles a dialog button press for MainActivity by dismissing the dialog and opening a system
 * settings page for this app. With fullScreenIntent set on Android 14 or later, it opens the
 * full-screen intent access page. Otherwise it opens the draw-over-other-apps permission page.
 */
package com.ixdabex.business.cmpapp.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build

internal class OverlayPermissionClickListener(
    private val activity: MainActivity,
    private val fullScreenIntent: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // dialog is nullable, so dismissal is skipped when none is passed, but a settings page
        // still opens.
        dialog?.dismiss()
        // UPSIDE_DOWN_CAKE is API 34; on older versions even a full-screen request goes to the
        // overlay page.
        if (fullScreenIntent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val intent =
                Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT").setData(
                    Uri.parse(
                        "package:${activity.packageName}"
                    )
                )
            activity.startActivity(intent)
        } else {
            // open Settings to grant the overlay permission
            activity.startActivity(
                Intent(
                    android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${activity.packageName}")
                )
            )
        }
    }
}
