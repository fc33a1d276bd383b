/*
 * Gson model for a mailbox storage address. It carries a mailboxId and fixes the inherited type
 * tag to MessageStorageType.MAILBOX.value.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType

class MailboxMessageStorageAddress(
    @SerializedName("mailboxId") val mailboxId: String
) : MessageStorageAddress(MessageStorageType.MAILBOX.value)
