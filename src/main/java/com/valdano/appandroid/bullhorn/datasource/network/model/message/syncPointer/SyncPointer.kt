/*
 * Base for sync pointers: it stores the type tag, serialized as "type", and requires every
 * subclass to supply both ends of its range.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer

import com.google.gson.annotations.SerializedName

abstract class SyncPointer(@SerializedName("type") val type: String) {
    abstract fun getLestPointer(): String

    abstract fun getOldestPointer(): String

}
