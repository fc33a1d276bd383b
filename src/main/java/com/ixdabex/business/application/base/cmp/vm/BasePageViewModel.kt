/*
 * Sends a single page-load analytics event for a page view model. sendPageLoad returns early when
 * shouldTrackPage is false or an event was already sent. Otherwise it marks the event sent, moves
 * pageInfo's value into the builder through AnalyticsInfoLambda, and tracks the page's category
 * and page-load event. sendDefaultPageLoad, as a companion function or an extension, calls it with
 * an empty builder.
 */
package com.ixdabex.business.application.base.cmp.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.HomeScreenFeatureFlagCache
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

abstract class BasePageViewModel(
    protected val analyticsManager: AnalyticsContract
) : ViewModel() {

    val pageInfo = HomeScreenFeatureFlagCache()
    /**
     * Set before tracking, so each instance sends at most one page load and a second call returns
     * at once.
     */
    private var pageLoadSent = false

    abstract fun getPageAnalytics(): ScreenAnalytics

    fun sendPageLoad(analyticsInfo: AnalyticsInfoBuilder) {
        if (!shouldTrackPage() || pageLoadSent) return
        pageLoadSent = true

        // Consumes the stored parent page id and adds it to the info that is sent
        AnalyticsInfoLambda(this@BasePageViewModel).invoke(analyticsInfo)
        analyticsManager.track(
            getPageAnalytics().category,
            getPageAnalytics().pageLoadEvent,
            analyticsInfo,
        )
    }

    /**
     * A page that sends no page load overrides this (DisputeNoResolutionViewModel does).
     */
    open fun shouldTrackPage(): Boolean = true

    companion object {
        fun sendDefaultPageLoad(viewModel: BasePageViewModel) {
            viewModel.sendPageLoad(AnalyticsEventFactory.create { })
        }
    }
}

fun BasePageViewModel.sendDefaultPageLoad() = BasePageViewModel.sendDefaultPageLoad(this)
