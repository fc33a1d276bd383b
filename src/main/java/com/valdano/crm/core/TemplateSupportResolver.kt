/*
 * Decides whether a placement shows its primary template, its fallback template or nothing. It
 * combines template support with device constraints parsed from JSON, and the fallback strategy
 * controls when the fallback may stand in.
 */
package com.valdano.crm.core

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valdano.crm.core.datasource.bullhorn.constraint.ZencastConstraint
import com.valdano.crm.core.model.FallbackStrategy
import com.valdano.crm.core.model.PlacementScope
import com.valdano.crm.core.model.template.Template
import com.valdano.crm.core.model.template.TemplateSupportType
import com.valdano.crm.core.utility.CrmLogger

class TemplateSupportResolver(
    private val context: Context,
    private val gson: Gson
) {

    fun resolveSupportType(
        scope: PlacementScope,
        primaryTemplate: Template,
        fallbackTemplate: Template?,
        constraints: JsonObject?,
        fallbackStrategy: FallbackStrategy
    ): TemplateSupportType {
        val zencastConstraint: ZencastConstraint? = gson.fromJson(
            constraints,
            ZencastConstraint::class.java
        )
        // Null constraints parse to a null constraint, which counts as met, so missing constraints
        // never block the primary template.
        val matching = zencastConstraint?.matches(context = context) ?: true
        CrmLogger.instance.logDebug("constraints met: $matching")
        val isPrimaryTemplateSupported = ZencastUtils.isTemplateSupported(scope.name, primaryTemplate)
        CrmLogger.instance.logDebug("isPrimaryTemplateSupported: $isPrimaryTemplateSupported")
        val isFallbackTemplateSupported = fallbackTemplate?.let { ZencastUtils.isTemplateSupported(scope.name, it) }
            ?: false
        CrmLogger.instance.logDebug("isFallbackTemplateSupported: $isFallbackTemplateSupported")
        var result = TemplateSupportType.UNSUPPORTED
        // Primary wins only when it is supported and the constraints are met. Otherwise the
        // fallback needs support plus a matching strategy: FULL always, CONSTRAINT only when the
        // constraints fail, and TEMPLATE only when they pass. For example, a supported primary
        // with unmet constraints and a supported fallback under TEMPLATE gives UNSUPPORTED,
        // because TEMPLATE requires matching to be true.
        if (isPrimaryTemplateSupported && matching) {
            result = TemplateSupportType.PRIMARY
        } else if (isFallbackTemplateSupported && (fallbackStrategy == FallbackStrategy.FULL
                    || (fallbackStrategy == FallbackStrategy.CONSTRAINT && !matching) || (fallbackStrategy == FallbackStrategy.TEMPLATE && matching))
        ) {
            result = TemplateSupportType.FALLBACK
        }
        CrmLogger.instance.logDebug("result =: $result")
        return result
    }

}
