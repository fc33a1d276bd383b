/*
 * Base for storage addresses; each subclass passes in its own type tag, which is serialized as
 * "type".
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage

import com.google.gson.annotations.SerializedName

abstract class MessageStorageAddress(@SerializedName("type") val type: String)
