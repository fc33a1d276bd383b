/*
 * Gson adapter for the polymorphic SyncPointer type, keyed on the same MessageStorageType values
 * as the storage-address adapter. Deserialization reads the "type" string, converts it with
 * MessageStorageType.from, and asks Gson to build the transient, global, mailbox or unknown
 * pointer class from the full object. Serialization converts the pointer's own type property the
 * same way and serializes it as that class.
 */
package com.valdano.appandroid.bullhorn.datasource.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.GlobalSyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.MailboxSyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.SyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.TransientSyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.UnknownSyncPointer
import com.valdano.bullhorn.api.datasource.network.adapter.SerializationAdapterProvider
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType
import java.lang.reflect.Type

class SyncPointerAdapter : SerializationAdapterProvider<SyncPointer?>() {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): SyncPointer {
        val jsonObject = json?.asJsonObject
        // Input lacking a type member, or a null element, fails with JsonParseException before any
        // pointer class is chosen.
        if (jsonObject?.get("type") == null) throw JsonParseException("Field type was null in SyncPointerAdapter")
        return when (MessageStorageType.from(jsonObject["type"].asString)) {
            MessageStorageType.TRANSIENT -> context.deserialize(json, TransientSyncPointer::class.java)
            MessageStorageType.GLOBAL -> context.deserialize(json, GlobalSyncPointer::class.java)
            MessageStorageType.MAILBOX -> context.deserialize(json, MailboxSyncPointer::class.java)
            MessageStorageType.UNKNOWN -> context.deserialize(json, UnknownSyncPointer::class.java)
        }
    }

    override fun serialize(src: SyncPointer?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // The branch follows the type property rather than the runtime class, so a pointer whose
        // type disagrees with its class is written using the class named by its type.
        return when (MessageStorageType.from(src?.type)) {
            MessageStorageType.TRANSIENT -> context.serialize(src, TransientSyncPointer::class.java)
            MessageStorageType.GLOBAL -> context.serialize(src, GlobalSyncPointer::class.java)
            MessageStorageType.MAILBOX -> context.serialize(src, MailboxSyncPointer::class.java)
            MessageStorageType.UNKNOWN -> context.serialize(src, UnknownSyncPointer::class.java)
        }
    }
}
