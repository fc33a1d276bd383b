/*
 * Acts as one function object whose constructor fields mean different things per kind. Kind 0
 * fills an AnalyticsInfoBuilder with a login error's type, optional code and message, and a phone
 * number, then returns Unit. Any other kind treats the input as a LazyListScope and adds one list
 * item per order header tab, passing each item the selected tab, the tab-selection callback and
 * the per-tab counts.
 */
package com.ixdabex.business.login.analytics

import androidx.compose.foundation.lazy.LazyListScope
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.login.vm.LoginViewModel
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.ui.component.OrdersHeaderItemContent

class LoginAnalyticsFunction(
    private val payload: Any?,
    private val code: Any?,
    private val message: Any?,
    private val extra: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            (input as AnalyticsInfoBuilder).apply {
                put(StringAnalyticsConstants.errorType, (payload as LoginViewModel.LoginErrorType).name)
                (code as String?)?.let {
                    put(
                        StringAnalyticsConstants.errorCode, it
                    )
                }
                (message as String?)?.let {
                    put(
                        StringAnalyticsConstants.errorMessage, it
                    )
                }
                // Unlike code and message, the phone number is passed to put even when it is null.
                put(StringAnalyticsConstants.phoneNumber, extra as String?)
            }
            Unit
        }
        else -> (input as LazyListScope).run {
            (payload as List<OrderHeaderTabType>).forEach { tab ->
                val setSelectedTab = message as (OrderHeaderTabType) -> Unit
                val tabCounts = extra as Map<OrderHeaderTabType, Int>
                val selectedTab = code as OrderHeaderTabType
                // Each tab gets its own lazy item, so an empty tab list adds nothing.
                item {
                    OrdersHeaderItemContent(tab, selectedTab, setSelectedTab, tabCounts)()
                }
            }
        }
    }


}
