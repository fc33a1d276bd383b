/*
 * Holds a sync date and a map of SyncPointer values keyed by string; both fields are nullable and
 * can be reassigned.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class PagePointer(
    @SerializedName("syncDate") var syncDate: Long?,
    @SerializedName("pointers") var pointers: HashMap<String, SyncPointer>?
)
