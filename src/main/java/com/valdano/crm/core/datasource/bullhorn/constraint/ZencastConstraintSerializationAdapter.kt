/*
 * Converts between JSON and the concrete constraint classes: deserialize reads the type string and
 * passes the same element back to the context with the matching class, and serialize picks the
 * class from the object's type property. A name other than AND, OR, NOT, APP_VERSION or DEVICE_OS
 * falls back to UnknownConstraint in both directions.
 */
package com.valdano.crm.core.datasource.bullhorn.constraint

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.crm.core.datasource.bullhorn.constraint.nonterminal.AndConstraint
import com.valdano.crm.core.datasource.bullhorn.constraint.nonterminal.NotConstraint
import com.valdano.crm.core.datasource.bullhorn.constraint.nonterminal.OrConstraint
import com.valdano.crm.core.datasource.bullhorn.constraint.terminal.AppVersionConstraint
import com.valdano.crm.core.datasource.bullhorn.constraint.terminal.DeviceOsConstraint
import com.valdano.crm.core.serialize.gson.SerializationAdapterProvider
import java.lang.reflect.Type

/**
 * [SerializationAdapterProvider] that (de)serializes [ZencastConstraint]s according to their
 * [ZencastConstraint.type]; unrecognised types map to [UnknownConstraint].
 */
class ZencastConstraintSerializationAdapter : SerializationAdapterProvider<ZencastConstraint>() {

    /**
     * Example: {"type":"OR","children":[...]} is handed whole to OrConstraint, so the concrete
     * object also receives its own type field.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): ZencastConstraint {
        // A null element, or an object with no type field, raises JsonParseException; an element
        // that is not an object fails earlier, inside asJsonObject.
        val nameElement = json?.asJsonObject?.get("type")
                ?: throw JsonParseException("Field type was null in ZencastConstraintSerializationAdapter")
        val typeString = nameElement.asString

        // Drill-down if the type matches a given constraint.
        return when {
            // Matching is exact and case-sensitive against the enum names, so a type of "and"
            // falls through to UnknownConstraint.
            typeString == ZencastConstraintType.AND.name -> context.deserialize(json, AndConstraint::class.java)
            typeString == ZencastConstraintType.OR.name -> context.deserialize(json, OrConstraint::class.java)
            typeString == ZencastConstraintType.NOT.name -> context.deserialize(json, NotConstraint::class.java)
            typeString == ZencastConstraintType.APP_VERSION.name -> context.deserialize(json, AppVersionConstraint::class.java)
            typeString == ZencastConstraintType.DEVICE_OS.name -> context.deserialize(json, DeviceOsConstraint::class.java)
            else -> {
                // Falling back keeps an unrecognised type from failing the parse.
                context.deserialize(json, UnknownConstraint::class.java)
            }
        }
    }

    /**
     * A null src has a null type, which matches no branch and reaches the UnknownConstraint case.
     */
    override fun serialize(src: ZencastConstraint?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        val constraint = src as ZencastConstraint?
        val constraintName = constraint?.type

        // Serialize based on known types of [ZencastConstraint].
        return when {
            // The target class comes from the type string, not the runtime class, so an
            // AndConstraint whose type is "OR" is written as OrConstraint.
            constraintName == ZencastConstraintType.AND.name -> context.serialize(src, AndConstraint::class.java)
            constraintName == ZencastConstraintType.OR.name -> context.serialize(src, OrConstraint::class.java)
            constraintName == ZencastConstraintType.NOT.name -> context.serialize(src, NotConstraint::class.java)
            constraintName == ZencastConstraintType.APP_VERSION.name -> context.serialize(src, AppVersionConstraint::class.java)
            constraintName == ZencastConstraintType.DEVICE_OS.name -> context.serialize(src, DeviceOsConstraint::class.java)
            else -> context.serialize(src, UnknownConstraint::class.java)
        }
    }
}
