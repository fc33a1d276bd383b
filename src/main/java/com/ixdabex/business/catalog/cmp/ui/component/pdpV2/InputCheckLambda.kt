/*
 * Provides a no-op callback that only checks, per kind, that its argument is a TextFieldValue, an
 * AnalyticsInfoBuilder or a URLBuilder, then returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.http.URLBuilder

// Shared lambda body; `kind` selects which variant runs.
class InputCheckLambda(val kind: Int) : (Any?) -> Any {
    /**
     * A null or wrong-typed argument throws instead of being ignored.
     */
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                p1 as TextFieldValue
                Unit
            }

            1 -> {
                p1 as AnalyticsInfoBuilder
                Unit
            }

            else -> {
                (p1 as URLBuilder).let {}
            }
        }
}
