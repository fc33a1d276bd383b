/*
 * Receives push message data from the CRM library's event sink and only writes it to the debug
 * log, taking no other action. The context argument is unused.
 */
package com.ixdabex.business.crm.contract

import android.content.Context
import com.valdano.crm.contract.EventSink
import com.ixdabex.business.utility.logger.Logger as AppLogger

class FcmMessageListenerImpl(
    private val logger: AppLogger
) : EventSink {

    /**
     * A null message is logged as the text "null", and no exception is thrown.
     */
    override fun send(context: Context, message: Map<String, String?>?) {
        logger.logDebug("FCMDataListenerImpl", "onFCMMessageReceived $message")
    }
}
