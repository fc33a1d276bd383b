package com.ixdabex.business.application.base.cmp.vm

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.client.request.HttpRequestBuilder

// Holds several small lambda bodies; kind selects which one runs.
class ViewModelFunctionLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0 and 1 only check the argument's type. A wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                p1 as AnalyticsInfoBuilder
                Unit
            }
            1 -> {
                p1 as String
                Unit
            }
            // Kind 2 defaults the navigation argument to an empty string, and kind 3 to true.
            2 -> {
                (p1 as NavArgumentBuilder).defaultValue = ""
                Unit
            }
            3 -> {
                (p1 as NavArgumentBuilder).defaultValue = true
                Unit
            }
            // Other kinds are the empty request block: the argument is only type-checked.
            else -> {
                p1 as HttpRequestBuilder
                Unit
            }
        }
}
