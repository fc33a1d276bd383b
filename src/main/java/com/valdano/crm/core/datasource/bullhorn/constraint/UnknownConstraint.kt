package com.valdano.crm.core.datasource.bullhorn.constraint

import android.content.Context

/**
 * Fallback implementation of [ZencastConstraint] used when the constraint type is not recognised
 * during JSON parsing. It always evaluates to [defaultResult].
 */
class UnknownConstraint protected constructor() : ZencastConstraint("", false) {
    /**
     * When JSON omits defaultResult, it keeps the false set by the constructor.
     */
    override fun matches(context: Context) = defaultResult
}
