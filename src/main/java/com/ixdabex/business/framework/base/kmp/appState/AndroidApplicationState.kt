/*
 * Counts started and resumed activities from lifecycle callbacks to keep a session id and to
 * publish app states to AppStateTracker. The first start after all activities stopped decides
 * whether to make a new session id, by comparing against the time of the last stop. RESUMED is
 * rate-limited and PAUSED is delayed, so switching between activities reports no pause, and each
 * publish is launched through TaskManager.
 */
package com.ixdabex.business.framework.base.kmp.appState

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@SuppressLint("NewApi")
class AndroidApplicationState() : Application.ActivityLifecycleCallbacks, KoinComponent {
    /**
     * These live in the companion, so the session id and last stop time are shared by every
     * instance and are not reset with each one.
     */
    companion object {
        var currentSessionId: String? = null
        var lastStopMillis: Long = 0
    }
    /**
     * Raised on each start or resume and lowered on each stop or pause, so zero means no activity
     * is in that state.
     */
    var startedActivityCount = 0
    var resumedActivityCount = 0
    var lastResumeCheckMillis = -1L
    private val logger = get<Logger>()
    private val taskManager = get<TaskManager>()

    /**
     * Setting lastStopMillis to the creation time gives the 30-minute comparison a baseline before
     * any stop has happened.
     */
    init {
        taskManager.launchDefault { AppStateTracker.publishState(AppState.CREATED) }
        lastStopMillis = Clock.System.now()
            .toEpochMilliseconds()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the change from zero to one started activity checks the session: a stop at 0 ms and
        // a start at 1,900,000 ms exceed 1,800,000 ms, so a new UUID replaces the id.
        if (++startedActivityCount == 1) {
            val epochTime = Clock.System.now()
                .toEpochMilliseconds()
            // A new session starts when none exists or the app stayed stopped for more than 30 minutes
            currentSessionId = if ((currentSessionId == null) || ((epochTime - lastStopMillis) > 30 * 60 * 1000)) {
                logger.logDebug(
                    "AndroidApplicationState",
                    "session changed from $currentSessionId, activity = ${activity.localClassName} "
                )
                UUID.randomUUID().toString()
            } else {
                currentSessionId
            }

            val lifecycleOwner = activity as? LifecycleOwner ?: return
            if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                taskManager.launchDefault { AppStateTracker.publishState(AppState.STARTED) }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ++resumedActivityCount
        logger.logDebug(
            "AndroidApplicationState",
            "AndroidApplicationState onActivityResumed, activity = ${activity.localClassName}, $resumedActivityCount,$startedActivityCount"
        )

        val lifecycleOwner = activity as? LifecycleOwner ?: return
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val timeNow = Clock.System.now()
                .toEpochMilliseconds()
            // RESUMED is published at most once every 4 seconds
            if ((timeNow - lastResumeCheckMillis) > 4000) {
                lastResumeCheckMillis = Clock.System.now()
                    .toEpochMilliseconds()
                taskManager.launchDefault { AppStateTracker.publishState(AppState.RESUMED) }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        --resumedActivityCount
        logger.logDebug(
            "AndroidApplicationState",
            "AndroidApplicationState onActivityPaused, activity = ${activity.localClassName}, $resumedActivityCount, $startedActivityCount"
        )
        // The 350 ms delay lets another activity resume first: a pause to 0 followed by a resume
        // back to 1 within the delay suppresses PAUSED.
        taskManager.launchDefault {
            delay(350)
            // PAUSED is published only if no activity was resumed during the delay
            if (resumedActivityCount == 0) {
                AppStateTracker.publishState(AppState.PAUSED)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        --startedActivityCount
        // The time is recorded only when the last started activity stops, and the next first start
        // compares against it.
        if (startedActivityCount == 0) {
            lastStopMillis = Clock.System.now()
                .toEpochMilliseconds()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
