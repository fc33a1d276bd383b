/*
 * Sync pointer with the type tag MessageStorageType.UNKNOWN.value. It keeps no fields of its own,
 * and both accessors return an empty string whatever JSON it came from.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer

import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType

/**
 * sync pointer for an unknown pointer type
 * */

class UnknownSyncPointer : SyncPointer(MessageStorageType.UNKNOWN.value) {
    override fun getLestPointer(): String {
        return ""
    }

    override fun getOldestPointer(): String {
        return ""
    }

}
