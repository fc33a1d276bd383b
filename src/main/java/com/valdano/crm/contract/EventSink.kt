package com.valdano.crm.contract

import android.content.Context

interface EventSink {

    /**
     * message may be null, so implementations must accept a null payload.
     */
    fun send(context: Context, message: Map<String, String?>?)
}
