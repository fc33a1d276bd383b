/*
 * Matches when at least one child constraint matches.
 */
package com.valdano.crm.core.datasource.bullhorn.constraint.nonterminal

import android.content.Context
import com.valdano.crm.core.datasource.bullhorn.constraint.NonTerminalConstraint

class OrConstraint protected constructor() :
    NonTerminalConstraint("", emptyList(), false) {

    /**
     * Performs short circuit disjunctive matching.
     */
    override fun matches(context: Context): Boolean {
        return when {
            // any stops at the first match; null or empty children return defaultResult, so an
            // empty OR need not be false.
            !children.isNullOrEmpty() -> children.any { it.matches(context) }
            else -> defaultResult
        }
    }
}
