/*
 * Answers the CRM library's questions about the app and device by forwarding to device
 * information, the device id generator, the preference store and the application state. One object
 * implements the Flags, Marker and ConfigKeys sub-interfaces, so every provider accessor hands
 * back this same instance.
 */
package com.ixdabex.business.crm.contract

import android.os.Build
import com.valdano.crm.contract.InfoProviders
import com.ixdabex.business.framework.base.kmp.appState.AndroidApplicationState
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.runBlocking

class CRMInfoProviderImpl(
    private val deviceInformation: DeviceInformationContract,
    private val deviceIdentifier: DeviceIdGenerator,
    private val preferenceStore: CorePreferenceStore,
    private val appState: AndroidApplicationState,
) : InfoProviders, InfoProviders.Flags, InfoProviders.Marker,
    InfoProviders.ConfigKeys {

    override fun primaryProvider(): InfoProviders.Flags = this
    override val appVersion: String? get() = deviceInformation.versionName
    override fun secondaryProvider(): InfoProviders.Marker = this
    /**
     * Counts as foreground while at least one activity is started. For example, a count of 0 gives
     * false and 2 gives true.
     */
    override val inForeground: Boolean get() = appState.startedActivityCount > 0
    override val osVersion: String? get() = deviceInformation.osVersion
    /**
     * Set once at construction, unlike the other properties, which are recomputed on every read.
     */
    override val osName: String? = "Android"
    override val deviceId: String? get() = deviceIdentifier.generateDeviceIdSync()
    override fun setState(userIdentifier: String?) {
        // NoOp
    }

    /**
     * Blocks the calling thread until the preference read finishes. A missing value falls back to
     * 0, so only a stored 1 means logged in; 0, 2 or an unset key all give false.
     */
    override fun isUserLoggedIn(): Boolean {
        val result = runBlocking {
            preferenceStore.readValueOrDefault(
                0,
                CorePreferenceStore.CoreConfigKeys.loginStateKey
            )
        }
        return result == 1
    }

    override val deviceBrand: String get() = Build.BRAND
    override fun fallbackProvider(): InfoProviders.ConfigKeys = this
}
