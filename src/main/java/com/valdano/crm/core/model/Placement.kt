/*
 * Gson model for one message placement. It has a required scope and template, plus an optional
 * fallback template and strategy, a constraint, properties, deferment, recurrence and expiry. The
 * constraint stays an untyped JsonObject, so its shape is not checked by this class.
 */
package com.valdano.crm.core.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.valdano.crm.core.model.deferment.Deferment
import com.valdano.crm.core.model.template.Template
import com.valdano.crm.db.model.PlacementProperties

data class Placement(
    @SerializedName("scope") val scope: String,
    @SerializedName("template") val template: Template,
    @SerializedName("fallbackTemplate") val fallbackTemplate: Template? = null,
    @SerializedName("constraint") val constraint: JsonObject? = null,
    @SerializedName("fallbackStrategy") val fallbackStrategy: String? = null,
    @SerializedName("properties") val properties: PlacementProperties? = null,
    @SerializedName("deferment") val deferment: Deferment? = null,
    @SerializedName("recur") val recur: Recur? = null,
    @SerializedName("expiresAt") val expiresAt: Long? = null
)
