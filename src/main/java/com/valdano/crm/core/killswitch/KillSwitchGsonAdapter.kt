/*
 * Gson adapter for KillSwitch that picks the concrete class from the JSON "mode" string. Only
 * "PERPETUAL" maps to DefaultKillSwitch, in both directions. Deserialize throws when "mode" is
 * missing and returns null for any other mode, and serialize returns null for any other mode or a
 * null src.
 */
package com.valdano.crm.core.killswitch

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.crm.core.killswitch.model.DefaultKillSwitch
import com.valdano.crm.core.killswitch.model.KillSwitch
import com.valdano.crm.core.serialize.gson.SerializationAdapterProvider
import java.lang.reflect.Type

class KillSwitchGsonAdapter : SerializationAdapterProvider<KillSwitch?>() {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): KillSwitch? {
        var field: KillSwitch? = null
        // Throws JsonParseException when json is null or the object has no "mode" key.
        if (json?.asJsonObject?.let { it -> it["mode"] }
                ?.let { it -> it } == null)
            throw JsonParseException("Field type was null in KillSwitchGsonAdapter")
        if (json.asJsonObject["mode"]?.asString
            == "PERPETUAL"
        ) {
            // Hands the same JSON back to the context with the concrete class as the target type.
            field = context.deserialize<DefaultKillSwitch>(
                json,
                DefaultKillSwitch::class.java
            )
        }
        return field
    }

    override fun serialize(
        src: KillSwitch?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {

        // The match is exact and case-sensitive, so "perpetual" gives null.
        if (src?.mode == "PERPETUAL") {
            return context.serialize(
                src,
                DefaultKillSwitch::class.java
            )
        }
        return null
    }
}
