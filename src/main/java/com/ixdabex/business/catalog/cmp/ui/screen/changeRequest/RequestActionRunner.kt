/*
 * Dispatches one of several unrelated actions by `kind`, casting the single captured `target` to
 * the type that branch needs. Kinds 0 to 4 run a side effect and return Unit. Kind 5 builds and
 * returns a DAO over the target database. Any other kind hands back the target unchanged. The Any
 * return type lets one class serve both as an action and as a value supplier. A target that does
 * not match its kind throws ClassCastException when invoked, not when constructed.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.CatalogCRProductCardActions
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.order.cmp.analytics.EmptyAnalyticsLambda
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import com.ixdabex.business.vault.kmp.dao.AnalyticsEventDaoImpl
import com.ixdabex.business.vault.kmp.database.CoreDatabase_Impl

/**
 * No-argument callback whose behaviour is chosen by [kind].
 */
class RequestActionRunner(private val target: Any, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as CatalogCRProductCardActions).onBackPressClicked()
                Unit
            }

            1 -> {
                (target as CatalogStockInwardViewModel).submit()
                Unit
            }

            // Here the target is a one-argument function. It is invoked with 2 and its result is
            // discarded.
            2 -> {
                (target as (Int) -> Any?).invoke(2)
                Unit
            }

            3 -> {
                val viewModel = target as InStoreCreateNewOrderViewModel
                viewModel.resetState()
                val analytics = viewModel.inStoreAnalytics
                val category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER
                val event = PincodeBusinessAnalyticsEvent.DONE_CLICKED
                // Tracking runs after resetState returns, so an exception there skips the
                // DONE_CLICKED event.
                val info = AnalyticsEventFactory.create(EmptyAnalyticsLambda(0))
                // The event info comes from an EmptyAnalyticsLambda built with 0, and is sent
                // under IN_STORE_ORDER / DONE_CLICKED through the view model's inStoreAnalytics.
                analytics.analytics.track(category, event, info)
                Unit
            }

            // Navigates by raw route string, so the destination must be registered under exactly
            // "devplayground/home" in the graph this controller owns.
            4 -> {
                (target as NavController).navigate("devplayground/home")
                Unit
            }

            // Each call constructs a new AnalyticsEventDaoImpl; nothing is cached between
            // invocations.
            5 -> AnalyticsEventDaoImpl(target as CoreDatabase_Impl)

            // The captured value itself.
            else -> target
        }
    }
}
