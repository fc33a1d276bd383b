/*
 * Carries out the announcement page's click actions and close requests by updating the pop-up
 * state in AnnouncementWebViewModel, starting navigation and resetting the stored announcement
 * frequency. onIntentOpened funnels into onNavigate, which reads the stored announcement info and
 * then branches on the click type string. Data store calls run with runBlocking on the task
 * manager's default scope context, so each finishes before the method continues.
 */
package com.ixdabex.business.announcements.kmp.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoDataStore
import com.ixdabex.business.announcements.kmp.models.ClickType
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.web.webview.UnimplementedWebViewCallback
import com.ixdabex.business.web.webview.UrlListener
import kotlinx.coroutines.runBlocking

class AnnouncementWebViewImpl(
    private val navigationHandler: UrlListener,
    internal val viewModel: AnnouncementWebViewModel,
    private val context: Context,
    private val announcementInfoDataStore: AnnouncementInfoDataStore,
    private val taskManager: TaskManager,
) : UnimplementedWebViewCallback() {

    override fun onNavigate(
        url: String?,
        type: String?,
        shouldClearCounter: Boolean,
    ) {
        // Only the intent-view branch consults this: a dismissible announcement also hides the
        // pop-up after the intent starts, while a null info leaves it showing.
        val info =
            runBlocking(taskManager.defaultScope().coroutineContext) {
                announcementInfoDataStore.getAnnouncementInfo()
            }
        when (type) {
            ClickType.ACTION_APP_REDIRECTION.value -> {
                // JavascriptInterface calls arrive off the main thread, so the listener is posted
                // to the main looper.
                Handler(Looper.getMainLooper()).post { navigationHandler.onUrl(url) }
                viewModel.mutableShowPopUp.value = false
                if (shouldClearCounter) {
                    runBlocking(taskManager.defaultScope().coroutineContext) {
                        announcementInfoDataStore.setAnnouncementFrequencyToZero()
                    }
                }
            }

            ClickType.ACTION_INTENT_VIEW.value -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Required when starting an activity from a context that may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                if (shouldClearCounter) {
                    runBlocking(taskManager.defaultScope().coroutineContext) {
                        announcementInfoDataStore.setAnnouncementFrequencyToZero()
                    }
                }

                if (info != null) {
                    if (info.isDismissible) {
                        viewModel.mutableShowPopUp.value = false
                    }
                }
            }

            ClickType.ACTION_DIALOG_DISMISS.value -> {
                viewModel.mutableShowPopUp.value = false
            }

            else -> {
                // Any other type, including null, hides the pop-up as well.
                viewModel.mutableShowPopUp.value = false
            }
        }
    }

    // The page's close and back both dismiss the pop-up, like ACTION_DIALOG_DISMISS.
    override fun onClose() {
        viewModel.mutableShowPopUp.value = false
    }

    override fun onBackPressed() {
        viewModel.mutableShowPopUp.value = false
    }

    override fun onIntentOpened(
        sessionId: String?,
        url: String?,
        clickType: String?,
        orderId: Int,
        shouldSendEvent: Boolean,
    ) {
        // shouldSendEvent becomes shouldClearCounter, so true here zeroes the stored frequency for
        // redirection and intent-view clicks.
        onNavigate(url, clickType, shouldSendEvent)
    }
}
