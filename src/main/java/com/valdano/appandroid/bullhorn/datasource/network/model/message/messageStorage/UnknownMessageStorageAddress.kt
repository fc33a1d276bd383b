package com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage

import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType

/**
 * Stands for a storage type this version does not know; type is fixed to UNKNOWN's value.
 */
class UnknownMessageStorageAddress : MessageStorageAddress(MessageStorageType.UNKNOWN.value)
