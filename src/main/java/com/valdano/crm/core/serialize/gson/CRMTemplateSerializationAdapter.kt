/*
 * Gson adapter that picks the concrete Template subclass from the templateId string and hands the
 * field mapping back to the Gson context. Reading and writing check the same three known ids. Any
 * other id is kept as an UnknownTemplate holding the raw JSON text, and writing such a template
 * parses that text again so the same JSON is emitted.
 */
package com.valdano.crm.core.serialize.gson

import com.google.gson.JsonParser
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import com.valdano.crm.core.model.template.Template
import com.valdano.crm.core.model.template.TemplateType
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Type

internal class CRMTemplateSerializationAdapter : SerializationAdapterProvider<Any>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Any {
        // Only templateId is read here. A missing or JSON-null field, or a null element, ends in
        // JsonParseException, while an element that is not an object fails inside asJsonObject.
        val templateId = json?.asJsonObject?.get("templateId")?.asString ?: throw JsonParseException("Field templateId was null in CRMTemplateAdapter")

        return when(templateId) {
            TemplateType.ICON_TITLE_SUBTITLE.name -> {
                // Passing a concrete subclass does not loop back here, because GsonProvider
                // registers this adapter for the exact Template type only. For example templateId
                // ICON_TITLE_SUBTITLE yields an IconTitleSubtitleTemplate.
                context.deserialize(json, Template.IconTitleSubtitleTemplate::class.java)
            }
            TemplateType.TITLE_MESSAGE_IMAGE.name -> {
                context.deserialize(json, Template.TitleMessageImageTemplate::class.java)
            }
            TemplateType.ICON_TITLE_SUBTITLE_META.name -> {
                context.deserialize(json, Template.IconTitleSubtitleMetaTemplate::class.java)
            }
            // Typed as Template, so each branch's deserialize<T> is inferred as Template and not cast to UnknownTemplate.
            else -> Template.UnknownTemplate(json.toString(), templateId) as Template
        }
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        // Dispatch mirrors deserialize, comparing the stored templateId with the enum names.
        val templateId = (src as Template?)?.templateId
        return when {
            templateId == TemplateType.ICON_TITLE_SUBTITLE.name -> {
                context.serialize(
                    src,
                    Template.IconTitleSubtitleTemplate::class.java
                )
            }
            templateId == TemplateType.TITLE_MESSAGE_IMAGE.name -> {
                context.serialize(
                    src,
                    Template.TitleMessageImageTemplate::class.java
                )
            }
            templateId == TemplateType.ICON_TITLE_SUBTITLE_META.name -> {
                context.serialize(
                    src,
                    Template.IconTitleSubtitleMetaTemplate::class.java
                )
            }
            else -> {
                // Parses the raw JSON kept by an unknown template back into a tree
                val reader = StringReader((src as Template.UnknownTemplate).text)
                try {
                    val jsonReader = JsonReader(reader)
                    val element = JsonParser.parseReader(jsonReader)
                    // Rejects content after the first value, so text such as {"a":1} {"b":2}
                    // raises JsonSyntaxException instead of dropping the second object.
                    if (!element.isJsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonSyntaxException("Did not consume the entire document.")
                    }
                    element
                } catch (e: MalformedJsonException) {
                    // MalformedJsonException is an IOException, so its catch has to stay ahead of
                    // the IOException one for the error to be reported as a syntax error.
                    throw JsonSyntaxException(e)
                } catch (e: IOException) {
                    throw JsonIOException(e)
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            }
        }
    }
}
