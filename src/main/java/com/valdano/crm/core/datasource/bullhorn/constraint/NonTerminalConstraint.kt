package com.valdano.crm.core.datasource.bullhorn.constraint

import com.google.gson.annotations.SerializedName

/**
 * A [ZencastConstraint] that is considered non-terminal -- ie. one which is supposed to have sub-constraints which
 * it may or may not evaluate while returning the result of [matches]. The instance is designed to work fully without
 * any [children] present. The assumption being, that if no children are present, there is nothing for the constraint to
 * evaluate.
 * @param children a list of [ZencastConstraint]s that are evaluated to understand if this instance is valid. This
 * list may be empty or null, which imply there are no sub-constraints to be evaluated
 */
abstract class NonTerminalConstraint(
    type: String,
    @SerializedName("children")
    val children: List<ZencastConstraint>,
    defaultResult: Boolean
) : ZencastConstraint(type, defaultResult)
