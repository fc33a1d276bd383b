package com.valdano.crm.contract

import android.content.Context

interface EventSink {

    /**
     * map may be null, so implementations must accept a null payload.
     */
    fun send(context: Context, map: Map<String, String>?)
}
