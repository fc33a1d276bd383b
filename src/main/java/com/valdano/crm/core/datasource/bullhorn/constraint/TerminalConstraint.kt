package com.valdano.crm.core.datasource.bullhorn.constraint

import com.google.gson.annotations.SerializedName

/**
 * Represents a [ZencastConstraint] which is terminal, ie. has no sub-constraints.
 *
 * @property operator The operator to perform during eval
 */
abstract class TerminalConstraint(
    type: String,
    @SerializedName("operator")
    val operator: String,
    defaultResult: Boolean
) : ZencastConstraint(type, defaultResult)
