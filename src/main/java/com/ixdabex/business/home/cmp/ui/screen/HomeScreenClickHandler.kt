/*
 * Combines two unrelated callbacks behind untyped fields, and the integer kind chooses between
 * them. With kind 0 the three fields hold the home view model, the order contract and the
 * NavController. The input is then an order-status index that is tracked, recorded in page info
 * and used to open that order section. With any other kind the same fields hold a total sales
 * count, a sales amount and an error code. Each of these is written into the input analytics
 * builder only when it is not null.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.home.cmp.analytics.IndexAnalytics
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel
import com.ixdabex.business.order.cmp.contract.OrderScreenContract

internal class HomeScreenClickHandler(
    viewModel: Any?,
    orderContract: Any?,
    navController: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    private val first: Any? = viewModel
    private val second: Any? = orderContract
    private val third: Any? = navController

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val index = input as Int
                val viewModel = first as HomeScreenViewModel
                viewModel.analytics.contract.track(
                    PincodeBusinessAnalyticsCategory.HOME,
                    PincodeBusinessAnalyticsEvent.HOME_PAGE_ORDER_STATUS_CLICKED,
                    AnalyticsEventFactory.create(IndexAnalytics(index)),
                )
                viewModel.pageInfo.value = viewModel.getPageAnalytics().screenName
                val orderContract = second as OrderScreenContract
                val navController = third as NavController
                // The first argument is fixed at 0 and the tapped index goes second, so a tap on
                // index 2 calls navigateToSection(0, 2).
                orderContract.buildRoute(navController).navigateToSection(0, index)
            }
            else -> {
                // Example: first = 5, second = "1200" and third = null put totalSales 5 and
                // totalSalesAmount "1200" and leave errorCode unset.
                val builder = input as AnalyticsInfoBuilder
                (first as Int?)?.let {
                    builder.putInt(
                        IntAnalyticsConstants.totalSales,
                        it
                    )
                }
                (second as String?)?.let {
                    builder.putString(
                        StringAnalyticsConstants.totalSalesAmount,
                        it
                    )
                }
                (third as String?)?.let {
                    builder.putString(
                        StringAnalyticsConstants.errorCode,
                        it
                    )
                }
            }
        }
    }
}
