package com.ixdabex.business.analytics.kmp.contract

/**
 * Application identity details and the signed-in user; versionCode is an Int, not a version string.
 */
interface ApplicationInfo {
    val versionCode: Int
    val appName: String
    fun getUserId(): String?
}
