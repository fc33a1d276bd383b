/*
 * Lets Gson read and write the polymorphic MessageOperation by choosing a concrete class from its
 * type. Deserializing reads the string "operation" field and hands the whole JSON element back to
 * the context as the matching class. Serializing maps the source's type field the same way. Both
 * paths go through MessageOperationType.from, and each when has no else branch, so it must name
 * every MessageOperationType value.
 */
package com.valdano.bullhorn.api.datasource.network.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonSerializationContext
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageOperationType
import com.valdano.bullhorn.api.datasource.network.model.message.operation.CreateMessageOperation
import com.valdano.bullhorn.api.datasource.network.model.message.operation.DeleteMessageOperation
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.valdano.bullhorn.api.datasource.network.model.message.operation.UnknownMessageOperation
import com.valdano.bullhorn.api.datasource.network.model.message.operation.UpdateMessageOperation
import java.lang.reflect.Type

class MessageOperationAdapter : SerializationAdapterProvider<MessageOperation>() {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): MessageOperation {
        // A null json or an absent "operation" member ends in JsonParseException rather than a
        // null result.
        val messageType =
            json?.asJsonObject?.get("operation")
                ?.asString ?: throw JsonParseException(
                "Field operation was null in MessageOperationAdapter"
            )

        // Whichever value from yields, UNKNOWN included, picks the class, and the whole object,
        // operation field and all, is parsed as that class; for example a value mapped to UPDATE
        // comes back as UpdateMessageOperation.
        return when (MessageOperationType.from(messageType)) {
            MessageOperationType.UPDATE ->
                context.deserialize(json, UpdateMessageOperation::class.java)

            MessageOperationType.CREATE ->
                context.deserialize(json, CreateMessageOperation::class.java)

            MessageOperationType.DELETE ->
                context.deserialize(json, DeleteMessageOperation::class.java)

            MessageOperationType.UNKNOWN ->
                context.deserialize(json, UnknownMessageOperation::class.java)
        }
    }

    override fun serialize(
        src: MessageOperation?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement =
        when (MessageOperationType.from(src?.type)) {
            MessageOperationType.UPDATE -> context.serialize(src, UpdateMessageOperation::class.java)

            MessageOperationType.CREATE -> context.serialize(src, CreateMessageOperation::class.java)

            MessageOperationType.DELETE -> context.serialize(src, DeleteMessageOperation::class.java)

            MessageOperationType.UNKNOWN -> context.serialize(src, UnknownMessageOperation::class.java)
        }
}
