/*
 * Builds and sends a device registration request carrying an FCM token, choosing the verified or
 * unverified endpoint from a flag. It fills the endpoint's two placeholders from CrmRegistry's
 * profile, gathers app and device details, and reduces the network result to a Boolean.
 */
package com.valdano.crm.core.datasource.fcm.registration

import android.content.Context
import com.valdano.crm.contract.InfoProviders
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.CrmRegistry
import com.valdano.crm.core.ZencastUtils
import com.valdano.crm.core.datasource.network.request.DeviceInfoUpdateRequest

/**
 * userInfoProvider is not read here; FcmRegistrationHelper reads it to choose the isVerified flag
 * it passes in.
 */
class FcmRegistrationManager(
    val context: Context,
    val userInfoProvider: InfoProviders.Flags,
    val networkContract: NetworkApi,
    val deviceInfoProvider: InfoProviders.ConfigKeys,
) {

    /**
     * Call the register device API.
     * @param token FCM token.
     * @param isVerified Whether the verified or the unverified register endpoint is used.
     * @return Whether the API call succeeded.
     */
    internal suspend fun callRegisterDevice(
        token: String,
        isVerified: Boolean,
    ): Boolean {
        // The two paths differ only by the unverified segment before register, and isVerified is
        // also forwarded to updateDeviceInfo below.
        val apiEndpoint = if (isVerified) {
            "apis/{serviceNameSpace}/v1/device/register/appType/{clientAppIdentifier}"
        } else {
            "apis/{serviceNameSpace}/v1/device/unverified/register/appType/{clientAppIdentifier}"
        }

        // With serviceNameSpace "crm" and identifier "android", the verified path becomes
        // apis/crm/v1/device/register/appType/android.
        val platform = apiEndpoint.replace("{serviceNameSpace}", CrmRegistry.zencastProfile.serviceNameSpace)
            .replace("{clientAppIdentifier}", CrmRegistry.zencastProfile.clientAppTypeIdentifier)

        // labelRes must name a string resource, since getString is called with it directly.
        val appLabel = context.getString(context.applicationInfo.labelRes)
        // A null versionName and any lookup exception both yield "unknown", so the request always
        // has a version name.
        val appVersionName: String = try {
            // Fetch the version name from the package info
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: "unknown"
        } catch (ex: Exception) {
            "unknown" // Fallback for error handling
        }
        // The numeric version code is sent as text, alongside the version name.
        val appVersion = ZencastUtils.getVersionCode(context).toString()
        // A null device id, OS name or OS version becomes an empty string, while brand is passed
        // through unchanged.
        return networkContract.updateDeviceInfo(
            platform,
            DeviceInfoUpdateRequest(
                deviceId = deviceInfoProvider.deviceId.orEmpty(),
                osName = deviceInfoProvider.osName.orEmpty(),
                osVersion = deviceInfoProvider.osVersion.orEmpty(),
                brand = deviceInfoProvider.deviceBrand,
                model = android.os.Build.MODEL,
                appName = appLabel,
                appVersion = appVersionName,
                appVersionCode = appVersion,
                cloudMessagingId = token,
            ),
            isVerified,
        ).isSuccess
    }
}
