/*
 * Shows the splash screen and launch animation, waits one second, then starts MainActivity and
 * finishes itself once it is stopped. In onCreate it also gives the analytics contract a new
 * random session id. It tracks an APP_LOADED event with the notification and draw-over-apps
 * permission states. The finishOnStop flag links the delayed start in the coroutine to onStop, so
 * the activity finishes only after it has handed off to MainActivity.
 */
package com.ixdabex.business.cmpapp.ui

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.cmpapp.analytics.AnalyticsHolder
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.delay

/**
 * Launch activity that shows the launch animation and opens [MainActivity] after a short delay.
 */
class CustomLaunchActivity : AppCompatActivity() {
    /**
     * Read when the activity is constructed, so the lazy resolves before onCreate runs.
     */
    private val analytics: AnalyticsHolder = AnalyticsInjector().analyticsLazy.value
    private var finishOnStop = false

    @OptIn(ExperimentalUuidApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the AndroidX splash screen API requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        setContent {
            LaunchActivityAnimation()
            TaskManagerInjector().taskManagerLazy.value.launchMain {
                delay(1_000)
                Intent(this@CustomLaunchActivity, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    // Skips the start if the activity began finishing during the delay, for
                    // example after the user left it.
                    if (isFinishing) {
                        return@launchMain
                    }
                    // Set before starting, so that onStop, which runs once MainActivity covers
                    // this screen, finishes the activity.
                    finishOnStop = true
                    startActivity(this, null)
                }
            }
        }

        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val contract = ContractInjector().contractLazy.value
        // Each onCreate of this activity sets a new random UUID string as the session id.
        contract.setSessionId(Uuid.random().toString())

        @SuppressLint("UseKtx")
        val areNotificationsEnabled =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationManager.areNotificationsEnabled()
            } else {
                true
            }
        val hasDrawOverAppsPermission = Settings.canDrawOverlays(applicationContext)

        analytics.creator.track(
            category = PincodeBusinessAnalyticsCategory.APP,
            event = PincodeBusinessAnalyticsEvent.APP_LOADED,
            properties =
                AnalyticsInfoBuilder().apply {
                    put(BooleanAnalyticsConstants.areNotificationsEnabled, areNotificationsEnabled)
                    put(BooleanAnalyticsConstants.hasDrawOverAppsPermission, hasDrawOverAppsPermission)
                },
        )
    }

    override fun onStop() {
        super.onStop()
        if (finishOnStop) {
            finish()
        }
    }
}
