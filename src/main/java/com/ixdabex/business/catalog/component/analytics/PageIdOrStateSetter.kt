package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import kotlinx.coroutines.DisposableHandle

/**
 * Mode 0 puts [value] as page id into the analytics info, mode 1 stores the received text
 * in the [MutableState] held by [value], any other mode hands [value] as a
 * [DisposableHandle] to the request lifecycle completion handler.
 */
class PageIdOrStateSetter(
    val value: Any?,
    val mode: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Mode 0 needs an AnalyticsInfoBuilder and a String or null value. Mode 1 needs a non-null
        // String p1, since a null fails the cast, and a MutableState<String> value.
        when (mode) {
            0 -> {
                (p1 as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.pageId, value as String?)
                return Unit
            }
            // Replacing the state's value here triggers recomposition for readers of that
            // MutableState.
            1 -> {
                (value as MutableState<String>).value = p1 as String
                return Unit
            }
            else -> return (value as DisposableHandle).dispose()
        }
    }
}
