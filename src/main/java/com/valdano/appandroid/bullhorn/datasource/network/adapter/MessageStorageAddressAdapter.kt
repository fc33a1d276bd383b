/*
 * Gson serializer and deserializer for the polymorphic MessageStorageAddress type, picking the
 * concrete subclass from its storage type. On reading, the "type" string of the JSON object goes
 * through MessageStorageType.from, and the whole object is handed back to Gson as that subclass.
 * On writing, the object's own type property chooses the class Gson serializes it as. Both
 * directions branch over the same four storage types, so they must be kept in step.
 */
package com.valdano.appandroid.bullhorn.datasource.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage.GlobalMessageStorageAddress
import com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage.MailboxMessageStorageAddress
import com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage.MessageStorageAddress
import com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage.TransientMessageStorageAddress
import com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage.UnknownMessageStorageAddress
import com.valdano.bullhorn.api.datasource.network.adapter.SerializationAdapterProvider
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType
import java.lang.reflect.Type

class MessageStorageAddressAdapter : SerializationAdapterProvider<MessageStorageAddress?>() {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): MessageStorageAddress {
        val jsonObject = json?.asJsonObject
        // A null element, or an object with no type member, ends in JsonParseException, so no
        // address is built without a type. A non-object element fails earlier, inside
        // asJsonObject.
        if (jsonObject?.get("type") == null) throw JsonParseException("Field type was null in MessageStorageAddressAdapter")
        // The when has no else branch, so adding a MessageStorageType constant breaks compilation
        // until a branch is added here and in serialize.
        return when (MessageStorageType.from(jsonObject["type"].asString)) {
            MessageStorageType.TRANSIENT -> context.deserialize(json, TransientMessageStorageAddress::class.java)
            MessageStorageType.GLOBAL -> context.deserialize(json, GlobalMessageStorageAddress::class.java)
            MessageStorageType.MAILBOX -> context.deserialize(json, MailboxMessageStorageAddress::class.java)
            MessageStorageType.UNKNOWN -> context.deserialize(json, UnknownMessageStorageAddress::class.java)
        }
    }

    override fun serialize(
        src: MessageStorageAddress?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        return when (MessageStorageType.from(src?.type)) {
            MessageStorageType.TRANSIENT -> context.serialize(src, TransientMessageStorageAddress::class.java)
            MessageStorageType.GLOBAL -> context.serialize(src, GlobalMessageStorageAddress::class.java)
            MessageStorageType.MAILBOX -> context.serialize(src, MailboxMessageStorageAddress::class.java)
            MessageStorageType.UNKNOWN -> context.serialize(src, UnknownMessageStorageAddress::class.java)
        }
    }
}
