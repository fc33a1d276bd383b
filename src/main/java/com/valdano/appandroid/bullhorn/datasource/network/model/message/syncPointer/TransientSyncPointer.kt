/*
 * Sync pointer of the TRANSIENT type that stores no positions. Both of its accessors return an
 * empty string.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer

import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType

class TransientSyncPointer : SyncPointer(MessageStorageType.TRANSIENT.value){
    override fun getLestPointer(): String {
        return ""
    }

    override fun getOldestPointer(): String {
        return ""
    }
}
