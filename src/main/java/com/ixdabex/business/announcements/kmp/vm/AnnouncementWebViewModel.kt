/*
 * Decides at construction whether the announcement popup should appear and exposes that decision
 * as showPopup, which the dialog UI collects. Announcement info and web view config are read from
 * their data stores by blocking the calling thread on the task manager's default scope. To be
 * eligible, the announcement needs a trusted URL host, a stored encrypted user id, a working
 * system web view, an app version inside its range and a positive frequency. showPopupIfNeeded
 * rechecks these and decrements the stored frequency, while hidePopup clears the flag.
 */
package com.ixdabex.business.announcements.kmp.vm

import android.app.Application
import android.webkit.CookieManager
import androidx.lifecycle.ViewModel

import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoDataStore
import com.ixdabex.business.announcements.kmp.config.WebViewConfigData
import com.ixdabex.business.announcements.kmp.config.WebViewDataStore
import com.ixdabex.business.framework.base.kmp.util.TrustedDomains
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

class AnnouncementWebViewModel(
    internal val application: Application,
    private val coreStore: CorePreferenceStore,
    private val webViewDataStore: WebViewDataStore,
    internal val announcementInfoDataStore: AnnouncementInfoDataStore,
    internal val taskManager: TaskManager
) : ViewModel() {

    internal val announcementInfo = runBlocking(taskManager.defaultScope().coroutineContext) {
        announcementInfoDataStore.getAnnouncementInfo()
    }

    /**
     * This must stay below announcementInfo because property initializers run in order. Moved
     * above it, shouldShowNow would see a null announcement and the popup would always start
     * hidden.
     */
    internal val mutableShowPopUp = MutableStateFlow(shouldShowNow())
    val showPopup = mutableShowPopUp.asStateFlow()

    internal val mutablePopupVisible = MutableStateFlow(false)
    val popupVisible = mutablePopupVisible.asStateFlow()

    fun hidePopup() {
        mutableShowPopUp.update { false }
    }

    internal fun getWebViewConfig(): WebViewConfigData? =
        runBlocking(taskManager.defaultScope().coroutineContext) {
            webViewDataStore.getWebViewData()
        }

    private fun shouldShowNow(): Boolean {
        announcementInfo?.let { announcementInfo ->
            if (!TrustedDomains.isTrustedHost(announcementInfo.url, getWebViewConfig()?.whitelistedWebViewHostsList))
                return false

            if (runBlocking(taskManager.defaultScope().coroutineContext) {
                    coreStore.getEncryptedUserId()
                } == null)
                return false

            var webViewAvailable = application.packageManager.hasSystemFeature("android.software.webview")
            try {
                CookieManager.getInstance()
            } catch (exception: Exception) {
                // handle exceptions thrown for specific cases to filter out devices where webview is not usable
                webViewAvailable = false
            }
            if (!webViewAvailable) {
                return false
            }

            val versionCode = application.packageManager.getPackageInfo(application.packageName, 0).versionCode
            // Both version bounds are inclusive: with minVersion 10 and maxVersion 20, version
            // codes 10 through 20 pass and 21 fails.
            return announcementInfo.minVersion <= versionCode && announcementInfo.maxVersion >= versionCode &&
                announcementInfo.url.isNotEmpty() && announcementInfo.frequency > 0
        }
        return false
    }

    /**
     * Each call that passes the check sets the flag and decrements the stored frequency once. With
     * no announcement info, the flag is cleared instead.
     */
    internal fun showPopupIfNeeded() {
        announcementInfo?.let {
            if (shouldShowNow()) {
                mutableShowPopUp.value = true
                runBlocking(taskManager.defaultScope().coroutineContext) {
                    announcementInfoDataStore.decrementAnnouncementFrequency()
                }
            }
        } ?: run {
            mutableShowPopUp.value = false
        }
    }

}
