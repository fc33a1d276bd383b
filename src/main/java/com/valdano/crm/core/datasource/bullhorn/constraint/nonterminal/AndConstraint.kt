/*
 * Matches only when every child constraint matches.
 */
package com.valdano.crm.core.datasource.bullhorn.constraint.nonterminal

import android.content.Context
import com.valdano.crm.core.datasource.bullhorn.constraint.NonTerminalConstraint

class AndConstraint protected constructor() :
    NonTerminalConstraint("", emptyList(), false) {
    override fun matches(context: Context): Boolean {
        return when {
            // Stops at the first failing child; null or empty children yield defaultResult instead
            // of the vacuous true of all.
            !children.isNullOrEmpty() -> children.all { it.matches(context) }
            else -> defaultResult
        }
    }
}
