/*
 * Implements the device-intent contract on Android by building intents and starting them from the
 * supplied Context. Dialing first checks for a telephony service and logs any failure. Opening app
 * settings has no such guard.
 */
package com.ixdabex.business.application.base.cmp.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.ixdabex.business.utility.logger.Logger

@StabilityInferred(parameters = 0)
class DeviceIntents(
    private val context: Context,
    private val logger: Logger,
) : DeviceIntentHandler {
    override fun dialPhone(phoneNumber: String) {
        try {
            // Only dial on devices that provide telephony
            if (ContextCompat.getSystemService(
                    context,
                    TelephonyManager::class.java
                ) != null
            ) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = "tel:$phoneNumber".toUri()
                // NEW_TASK is needed because the context may not be an Activity, and starting an
                // activity from a non-Activity context without it throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            logger.logDebug("appSystemPlatformCapability", e.message.orEmpty())
        }
    }

    override fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package scheme with this app's package name points the settings screen at this
            // app's own details page.
            data = Uri.fromParts("package", context.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
