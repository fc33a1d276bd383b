/*
 * Acts as a pass-through screen for notification clicks. On creation, or when a new intent
 * arrives, it resolves the action handler through a new KoinHolder, hands it the intent and
 * finishes at once. When the intent's "bundle" extra marks it as coming from the full-screen
 * notification, onCreate first calls the helper to show the activity over the lock screen.
 * onDestroy undoes that: it uses the disabler helpers on Android 8.1 and later and clears the
 * window flags on older versions.
 */
package com.ixdabex.business.crm.channel.pushnotification.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.ixdabex.business.crm.channel.pushnotification.util.NotificationActionHandler
import com.ixdabex.business.crm.fullscreen.ActivityWindowHelper
import com.ixdabex.business.crm.fullscreen.ShowWhenLockedDisabler
import com.ixdabex.business.crm.fullscreen.TurnScreenOnDisabler

// Forwards a notification click to the action handler and finishes immediately.
internal class NotificationClickActivity : Activity() {

    /**
     * This is set only in onCreate, so onDestroy undoes the lock-screen setup only when onCreate
     * applied it. onNewIntent never changes this flag.
     */
    private var fromFullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent, bundle or key all give false, so an ordinary click never touches the
        // window.
        fromFullScreen = intent?.getBundleExtra("bundle")
            ?.getBoolean("IS_FROM_FULL_SCREEN_NOTIFICATION_ACTIVITY") ?: false
        if (fromFullScreen) ActivityWindowHelper.showOverLockScreen(this)
        val koinHolder = KoinHolder()
        // The handler is resolved before finish() is called, so a missing Koin definition throws
        // during onCreate.
        koinHolder.pushHandler.handle(this, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (fromFullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                ShowWhenLockedDisabler.disableShowWhenLocked(this)
                TurnScreenOnDisabler.disableTurnScreenOn(this)
            } else {
                window.clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val koinHolder = KoinHolder()
        koinHolder.pushHandler.handle(this, intent)
        finish()
    }

    companion object {
        internal const val DEFAULT_ACTIVITY_FLAG = 0
    }
}
