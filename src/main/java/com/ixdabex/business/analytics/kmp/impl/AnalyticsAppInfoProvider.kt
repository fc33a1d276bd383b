/*
 * Adapts device information and the user session to the ApplicationInfo contract for analytics.
 * The version code and app name are read from device information on each access, while the user id
 * comes from the suspending session call.
 */
package com.ixdabex.business.analytics.kmp.impl

import com.ixdabex.business.analytics.kmp.contract.ApplicationInfo
import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import kotlinx.coroutines.runBlocking

class AnalyticsAppInfoProvider(
    private val deviceInformation: DeviceInformationContract,
    private val session: UserSessionHandler,
) : ApplicationInfo {

    override val versionCode: Int
        get() = deviceInformation.versionCode

    override val appName: String
        get() = deviceInformation.appName

    // Blocks the caller until the session yields the user id.
    override fun getUserId(): String? = runBlocking { session.getUserId() }
}
