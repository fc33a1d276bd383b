/*
 * Checks the running app's version code against the configured versionCode, using the constraint's
 * operator string. An operator that matches none of the six comparisons returns defaultResult.
 */
package com.valdano.crm.core.datasource.bullhorn.constraint.terminal

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.valdano.crm.core.ZencastUtils
import com.valdano.crm.core.datasource.bullhorn.constraint.Operator
import com.valdano.crm.core.datasource.bullhorn.constraint.TerminalConstraint
import com.valdano.crm.core.datasource.bullhorn.constraint.ZencastConstraintType

internal class AppVersionConstraint(
    operator: String,
    @SerializedName("versionCode")
    private val versionCode: String,
    defaultResult: Boolean
) : TerminalConstraint(ZencastConstraintType.APP_VERSION.name, operator, defaultResult) {
    override fun matches(context: Context): Boolean {
        // If versionCode is not numeric, toLong throws NumberFormatException, and matches does not
        // catch it.
        val c = versionCode.toLong()
        val v = ZencastUtils.getVersionCode(context)
        // For example, with GREATER_THAN, c = 100 and an installed v = 120, the result is true.
        // The same values with LESS_THAN_EQUAL give false.
        return when {
            operator == Operator.EQUALS.name -> v == c
            operator == Operator.GREATER_THAN.name -> v > c
            operator == Operator.GREATER_THAN_EQUAL.name -> v >= c
            operator == Operator.LESS_THAN.name -> v < c
            operator == Operator.LESS_THAN_EQUAL.name -> v <= c
            operator == Operator.NOT_EQUALS.name -> v != c
            else -> defaultResult
        }
    }
}
