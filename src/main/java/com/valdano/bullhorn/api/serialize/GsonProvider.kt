/*
 * Builds a Gson that handles MessageOperation with MessageOperationAdapter and stores it in the
 * companion's gsonInstance.
 */
package com.valdano.bullhorn.api.serialize

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valdano.bullhorn.api.datasource.network.adapter.MessageOperationAdapter
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.valdano.kotlin.extension.lock.SingletonHolderWithoutArgs

class GsonProvider {

    init {
        val gsonBuilder = GsonBuilder()

        gsonBuilder.registerTypeAdapter(MessageOperation::class.java,MessageOperationAdapter())

        gsonInstance = gsonBuilder.create()
    }


    companion object : SingletonHolderWithoutArgs<GsonProvider>(::GsonProvider) {
        /**
         * This is lateinit, so reading it before any GsonProvider has run its init block throws
         * UninitializedPropertyAccessException, and each construction replaces it.
         */
        lateinit var gsonInstance: Gson
    }
}
