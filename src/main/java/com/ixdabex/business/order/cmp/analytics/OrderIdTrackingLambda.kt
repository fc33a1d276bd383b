/*
 * Bundles three unrelated one-argument callbacks into one class. It dispatches on kind and casts
 * both the argument and the captured value to whatever that branch needs.
 */
package com.ixdabex.business.order.cmp.analytics

import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.printer.component.actions.PrinterActions
import okhttp3.Interceptor
import okhttp3.OkHttpClient

// Handles several callbacks, selected by [kind].
class OrderIdTrackingLambda(
    val value: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * If p1 or value does not match the types a branch expects, the cast throws
     * ClassCastException. Kinds 0 and 1 return Unit, and every other kind returns the builder that
     * addInterceptor gives back.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as AnalyticsInfoBuilder
            p1.putString(StringAnalyticsConstants.orderId, value as String)
            Unit
        }
        // Only the plain text of the field is forwarded; selection and composition data are
        // dropped.
        1 -> {
            p1 as TextFieldValue
            (value as PrinterActions).onValueChange(p1.annotatedString.text)
            Unit
        }
        // Adds value as an interceptor to the OkHttp builder, as OkHttpConfig.addInterceptor does.
        else -> (p1 as OkHttpClient.Builder).addInterceptor(value as Interceptor)
    }
}
