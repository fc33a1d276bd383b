package com.valdano.crm.core.datasource.bullhorn.constraint

import android.content.Context
import com.google.gson.annotations.SerializedName

/**
 * Base type whose instances can be matched against a supplied context.
 *
 * @property type     Type of constraint. Used to deserialize.
 * @property defaultResult  If no sub-constraints are defined for the type, the value returned by [matches]
 */
abstract class ZencastConstraint(
    @SerializedName("type")
    val type: String,
    @SerializedName("defaultResult")
    val defaultResult: Boolean
) {
    /**
     * Evaluates the instance against the provided context.
     * @param context The context used for matching
     * @return [Boolean] Value if the constraint matches.
     */
    abstract fun matches(context: Context): Boolean
}
