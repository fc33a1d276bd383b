/*
 * Acts as a one-argument callback whose behaviour depends on the integer kind. With kind 0 it
 * takes a load result for DeeplinkHandlerActivity and routes the user. Success opens the
 * activity's main intent and finishes the activity. An error opens MainActivity in a new task,
 * tracks a redirection error when details exist, and logs the reason. Any other kind writes the
 * target string as the error message into an AnalyticsInfoBuilder.
 */
package com.ixdabex.business.cmpapp.ui

import android.content.Intent
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.cmpapp.analytics.AnalyticsWrapper
import com.ixdabex.business.cmpapp.vm.DeeplinkHandlerActivityVM
import com.ixdabex.business.network.utils.ApiResult

/**
 * target and argument are cast by kind, so a mismatched pair fails when invoked: kind 0 needs a
 * DeeplinkHandlerActivity target and an ApiResult argument, and other kinds need a String target
 * and an AnalyticsInfoBuilder argument.
 */
class ExecutionStateHandler(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(argument: Any) {
        when(kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val executionState = argument as ApiResult<Unit, DeeplinkHandlerActivityVM.LoadError>
                val activity = target as DeeplinkHandlerActivity
                // A result that is neither Success nor Error falls through both checks and does
                // nothing.
                if (executionState is ApiResult.Success) {
                    activity.logger.logDebug("DeeplinkHandlerActivity", "success")
                    activity.startActivity(activity.createMainIntent())
                    // finish() takes the deeplink screen off the back stack after the main screen
                    // has been started.
                    activity.finish()
                } else if (executionState is ApiResult.Error) {
                    val loadError = executionState.error
                    // every load error reason falls back to the main screen
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    // Tracking needs a non-null error; each id is added only when present, so the
                    // event carries the reason name plus zero to four ids.
                    if (loadError != null) {
                        val analytics: AnalyticsWrapper = activity.analytics
                        val info = AnalyticsInfoBuilder()
                        info.put(StringAnalyticsConstants.errorMessage, loadError.reason.name)
                        loadError.currentBeId?.let { info.put(StringAnalyticsConstants.currentBeId, it) }
                        loadError.currentFcId?.let { info.put(StringAnalyticsConstants.currentFcId, it) }
                        loadError.incomingBeId?.let { info.put(StringAnalyticsConstants.incomingBeId, it) }
                        loadError.incomingFcId?.let { info.put(StringAnalyticsConstants.incomingFcId, it) }
                        analytics.eventLogger.track(
                            PincodeBusinessAnalyticsCategory.CRM,
                            PincodeBusinessAnalyticsEvent.DEEPLINK_REDIRECTION_ERROR,
                            info
                        )
                    }
                    // The safe call means a null error still logs, as "failure, reason null".
                    activity.logger.logDebug("DeeplinkHandlerActivity", "failure, reason ${loadError?.reason}")
                }
            }
            else -> {
                // Every non-zero kind lands here; the builder is changed in place and nothing is
                // returned.
                val info = argument as AnalyticsInfoBuilder
                info.putString(StringAnalyticsConstants.errorMessage, target as String)
            }
        }
    }
}
