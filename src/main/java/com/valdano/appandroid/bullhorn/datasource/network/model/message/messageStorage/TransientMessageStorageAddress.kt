package com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage

import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType

/**
 * Type is fixed to TRANSIENT's value; a transient message is kept in no topic or mailbox.
 */
class TransientMessageStorageAddress : MessageStorageAddress(MessageStorageType.TRANSIENT.value)
