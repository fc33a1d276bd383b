/*
 * Supplies analytics context about the device, reading each value from device information on every
 * property access and getting the device id through a suspending call. Some values are fixed
 * rather than read: the OS name, both coordinates and the client process id.
 */
package com.ixdabex.business.analytics.kmp.impl

import com.ixdabex.business.analytics.kmp.contract.AnalyticsContextProvider
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract

class DeviceInfoAnalyticsProvider(
    private val deviceIdentifier: DeviceIdGenerator,
    private val deviceInformation: DeviceInformationContract,
) : AnalyticsContextProvider {
    override val deviceModel: String
        get() = deviceInformation.deviceModel
    override val osVersion: String
        get() = deviceInformation.osVersion
    override val deviceLanguage: String
        get() = deviceInformation.locale

    /**
     * Suspends, so callers must be inside a coroutine to obtain the id.
     */
    override suspend fun deviceId(): String = deviceIdentifier.generateDeviceId()

    override val currentNetwork: String
        get() = deviceInformation.carrierName
    override val mobileDataType: String
        get() = deviceInformation.networkType
    override val osName: String
        get() = "Android"
    /**
     * Always reports "0.0", the string form of 0.0, not a measured position.
     */
    override val latitude: String
        get() = 0.0.toString()

    override val clientProcessId: String?
        get() = null

    /**
     * Truncates each screen dimension to an Int and joins them with an upper-case X, so a
     * resolution of (1080.0, 2400.0) becomes "1080X2400".
     */
    override val deviceResolution: String
        get() = deviceInformation.screenResolution.let { "${it.first.toInt()}X${it.second.toInt()}" }

    /**
     * Always "0.0", like latitude, not read from the device.
     */
    override val longitude: String
        get() = 0.0.toString()

    override val deviceManufacturer: String
        get() = deviceInformation.brand
}
