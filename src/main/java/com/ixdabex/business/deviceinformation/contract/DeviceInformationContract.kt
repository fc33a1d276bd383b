package com.ixdabex.business.deviceinformation.contract

/**
 * What the app reads about the device it runs on and about its own installed build.
 */
interface DeviceInformationContract {
    val versionCode: Int
    val versionName: String
    val appName: String
    val deviceModel: String
    val brand: String
    val osVersion: String
    val locale: String
    val carrierName: String
    val networkType: String
    val networkGeneration: String

    /** Width and height of the screen in pixels. */
    val screenResolution: Pair<Int, Int>

    /** The platform the app runs on. */
    fun getPlatform(): String = "ANDROID"
}
