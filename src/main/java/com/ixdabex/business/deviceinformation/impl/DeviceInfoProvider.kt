/*
 * Reports device, OS, network, carrier and app package details through DeviceInformationContract.
 * Every property is recomputed on each read from Build, system services, the default locale or the
 * package manager, and nothing is cached. Network generation and type are passed through from
 * networkStatus. The two version lookups never throw: they return -1 or "unknown" when package
 * info can't be read.
 */
package com.ixdabex.business.deviceinformation.impl

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.telephony.TelephonyManager
import android.view.WindowManager
import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract
import com.ixdabex.business.network.utils.NetworkStatus
import com.ixdabex.business.utility.logger.Logger
import java.util.Locale

class DeviceInfoProvider(
    val context: Context,
    val logger: Logger,
    val networkStatus: NetworkStatus
) : DeviceInformationContract {

    override val networkGeneration: String
        get() = networkStatus.getNetworkGeneration()

    /**
     * This is the numeric API level as text, for example "33", not a marketing release name.
     */
    override val osVersion: String
        get() = Build.VERSION.SDK_INT.toString()

    override val brand: String
        get() = Build.BRAND

    override val deviceModel: String
        get() = Build.MODEL

    /**
     * Yields an empty string when the telephony service is absent or reports no operator name.
     */
    override val carrierName: String
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName.orEmpty()

    override val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    override val networkType: String
        get() = networkStatus.getNetworkType().value

    /**
     * Gives a human-readable language name such as "English", not a tag like "en-US".
     */
    override val locale: String
        get() = Locale.getDefault().displayLanguage

    /**
     * The pair is (width, height) in pixels as reported to the app by the default display, so it
     * can leave out system bars and follows the current rotation.
     */
    override val screenResolution: Pair<Int, Int>
        get() {
            val windowManager = context.getSystemService(
                Context.WINDOW_SERVICE
            ) as WindowManager
            val display = windowManager.defaultDisplay
            val point = Point()
            display.getSize(point)
            return Pair(point.x, point.y)
        }

    override val versionCode: Int
        get() {
            // Returns -1 when the package lookup throws, so callers must treat negative values as
            // unknown.
            return try {
                val packageManager: PackageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.versionCode
            } catch (e: Exception) {
                -1
            }
        }

    override val versionName: String
        get() {
            return try {
                val packageManager: PackageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                // A null versionName and a failed lookup both yield "unknown", so callers cannot
                // tell the two apart.
                packageInfo.versionName ?: "unknown"
            } catch (e: Exception) {
                "unknown"
            }
        }
}
