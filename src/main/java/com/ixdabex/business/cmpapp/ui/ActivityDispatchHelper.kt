package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.cmpapp.vm.DeeplinkHandlerActivityVM
import com.ixdabex.business.network.utils.ApiResult

/**
 * Hands a finished deeplink load to the next screen: MainActivity with the deeplink on success,
 * MainActivity plus an error event on failure.
 */
object ActivityDispatchHelper {
    fun dispatchActivity(
        activity: DeeplinkHandlerActivity,
        deeplinkState: ApiResult<Unit, DeeplinkHandlerActivityVM.LoadError>?,
        vendor: Boolean,
    ) {
        activity.logger.logDebug("DeeplinkHandlerActivity", "dispatch, third-party delivery $vendor")
        deeplinkState?.let { ExecutionStateHandler(activity, 0).invoke(it) }
    }
}
