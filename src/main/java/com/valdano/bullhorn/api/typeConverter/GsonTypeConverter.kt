/*
 * Exposes the shared Gson; getInstance() runs first because gsonInstance is lateinit and is
 * assigned only in GsonProvider's init.
 */
package com.valdano.bullhorn.api.typeConverter

import com.google.gson.Gson
import com.valdano.bullhorn.api.serialize.GsonProvider

internal class GsonTypeConverter {

    val gson : Gson
    init {
        GsonProvider.getInstance()

        gson = GsonProvider.gsonInstance
    }
}
