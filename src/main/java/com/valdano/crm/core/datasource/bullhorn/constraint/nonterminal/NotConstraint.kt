package com.valdano.crm.core.datasource.bullhorn.constraint.nonterminal

import android.content.Context
import com.valdano.crm.core.datasource.bullhorn.constraint.NonTerminalConstraint

/**
 * A [NonTerminalConstraint] which evaluates the truthiness of the function
 * by negating whether all of its children match via [ZencastConstraint.matches].
 */
class NotConstraint protected constructor() :
    NonTerminalConstraint("", emptyList(), false) {
    override fun matches(context: Context): Boolean {
        return when {
            // This negates the whole conjunction (NAND). For example, children [true, false] give
            // true, and all-true children give false. Empty children give defaultResult.
            !children.isNullOrEmpty() -> !children.all { it.matches(context) }
            else -> defaultResult
        }
    }
}
