/*
 * Gson adapter for KillSwitchScope that chooses the concrete type from the JSON "scope" string.
 * "CAMPAIGN" maps to DefaultKillSwitchScope and "PLACEMENT" to PlacementKillSwitch, in both
 * directions. Any other scope value deserializes and serializes to null, while a missing "scope"
 * key makes deserialize throw.
 */
package com.valdano.crm.core.killswitch

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.crm.core.killswitch.model.DefaultKillSwitchScope
import com.valdano.crm.core.killswitch.model.KillSwitchScope
import com.valdano.crm.core.killswitch.model.PlacementKillSwitch
import com.valdano.crm.core.serialize.gson.SerializationAdapterProvider
import java.lang.reflect.Type

class KillSwitchScopeGsonAdapter : SerializationAdapterProvider<KillSwitchScope?>() {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): KillSwitchScope? {
        var field: KillSwitchScope? = null
        // Null json, or an object without a "scope" key, is rejected before the type switch.
        if (json?.asJsonObject?.let { it -> it["scope"] }
                ?.let { it -> it } == null)
            throw JsonParseException("Field type was null in KillSwitchScopeGsonAdapter")
        val scope = json.asJsonObject["scope"]?.asString
        // Matching is exact and case-sensitive, so "placement" matches neither branch and field
        // stays null.
        scope?.let {
            when (scope) {
                "CAMPAIGN" -> {
                    field = context.deserialize<DefaultKillSwitchScope>(
                        json,
                        DefaultKillSwitchScope::class.java
                    )
                }

                "PLACEMENT" -> {
                    // Deserializes the whole object, including its "scope" field, as
                    // PlacementKillSwitch.
                    field = context.deserialize<PlacementKillSwitch>(
                        json,
                        PlacementKillSwitch::class.java
                    )
                }
            }
        }
        return field
    }

    override fun serialize(
        src: KillSwitchScope?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        // Dispatch reads the scope string on src, so a null src or an unknown scope yields null
        // instead of a JSON element.
        return when (src?.scope) {

            "CAMPAIGN" -> {
                context.serialize(
                    src,
                    DefaultKillSwitchScope::class.java
                )
            }

            "PLACEMENT" -> {
                context.serialize(
                    src,
                    PlacementKillSwitch::class.java
                )
            }

            else -> null
        }
    }
}
