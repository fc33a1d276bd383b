/*
 * Sync pointer for mailbox storage. It keeps the latest and earliest positions read from JSON and
 * returns them unchanged from the two SyncPointer accessors. Its type tag is fixed to
 * MessageStorageType.MAILBOX.value.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType

class MailboxSyncPointer(
    @SerializedName("latest") val latest: String,
    @SerializedName("earliest") val earliest: String
) : SyncPointer(MessageStorageType.MAILBOX.value) {
    override fun getLestPointer(): String {
        return latest
    }

    override fun getOldestPointer(): String {
        return earliest
    }
}
