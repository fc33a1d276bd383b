/*
 * Hosts the Compose UI, reports window pause and resume to analytics, and checks whether to ask
 * for an overlay-style permission. onCreate installs RootComposeView with a callback that empties
 * the launching intent's data. It then observes the view model's user state and forwards each
 * value to a DrawOverAppsResultHandler bound to this activity. onResume and onPause bracket each
 * foreground period with a window id and a tracked event. askDrawOverAppsPermission is public and
 * reads a configuration flag before choosing a check.
 */
package com.ixdabex.business.cmpapp.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.compose.RootComposeView
import com.ixdabex.business.cmpapp.vm.MainActivityViewModel
import com.ixdabex.business.crm.config.CrmPreferenceDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : ComponentActivity() {
    private val activityViewModel: MainActivityViewModel by viewModel()
    private val taskManager: TaskManager by inject()
    private val analyticsContract: AnalyticsContract by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Keyed on the activity, so recompositions pass RootComposeView the same bound
            // reference instead of a new one each time.
            val clearDeeplinkCallback = remember(this) { ::clearIntent }
            RootComposeView(clearDeeplinkCallback, null)
        }

        // Because this is LiveData observed with the activity as owner, values reach the handler
        // only while the activity is at least started, and the observer is removed when the
        // activity is destroyed.
        activityViewModel.userStateFlow.asLiveData().observe(this@MainActivity, Observer<Int?>(DrawOverAppsResultHandler(this@MainActivity)::invoke))
    }

    private fun clearIntent() {
        // Only the current intent's data is cleared; later reads of intent.data in this activity
        // return null.
        intent.data = null
    }

    override fun onPause() {
        super.onPause()
        // The window id is cleared before the pause event is logged.
        analyticsContract.setWindowId(null)
        analyticsContract.track(
            PincodeBusinessAnalyticsCategory.APP,
            PincodeBusinessAnalyticsEvent.WINDOW_PAUSED,
            AnalyticsInfoBuilder(),
        )
    }

    @OptIn(ExperimentalUuidApi::class)
    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh random window id, set before the resume event so that event
        // carries it.
        analyticsContract.setWindowId(Uuid.random().toString())
        analyticsContract.track(
            PincodeBusinessAnalyticsCategory.APP,
            PincodeBusinessAnalyticsEvent.WINDOW_RESUMED,
            AnalyticsInfoBuilder(),
        )
    }

    fun askDrawOverAppsPermission() {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val crmConfig = activityViewModel.crmConfig
            val fullScreenIntentEnabled = crmConfig.readValueOrDefault(false, CrmPreferenceDataStore.fullScreenIntentFlowEnabledKey)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // With the full-screen intent flow on Android 14+ the full-screen intent permission is checked,
            // without the flow the overlay permission is checked; otherwise nothing is asked.
            val permissionGranted =
                if (fullScreenIntentEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    notificationManager.canUseFullScreenIntent()
                } else if (!fullScreenIntentEnabled) {
                    Settings.canDrawOverlays(this@MainActivity)
                } else {
                    true
                }
            // For example, with the flag false on Android 14 the overlay check decides the result.
            // The full-screen intent check is reached only when the flag is on.
            if (!permissionGranted) {
                // The view model receives the callback only after a failed check, and the callback
                // carries both this activity and the same flag.
                activityViewModel.getAndMarkDrawOverOtherPermissionState(DrawOverAppsPermissionCallback(this@MainActivity, fullScreenIntentEnabled))
            }
        }
    }
}
