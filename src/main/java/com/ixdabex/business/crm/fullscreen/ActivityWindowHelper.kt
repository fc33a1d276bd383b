package com.ixdabex.business.crm.fullscreen

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.WindowManager

object ActivityWindowHelper {
    /**
     * Shows the activity over the lock screen and turns the screen on: API 27+ through the
     * activity-level setters and the keyguard dismissal, older versions through window flags.
     */
    fun showOverLockScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ShowWhenLockedEnabler.enableShowWhenLocked(activity)
            TurnScreenOnEnabler.enableTurnScreenOn(activity)
            val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            KeyguardDismisser.dismissKeyguard(keyguardManager, activity)
        } else {
            activity.window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
            )
        }
    }
}
