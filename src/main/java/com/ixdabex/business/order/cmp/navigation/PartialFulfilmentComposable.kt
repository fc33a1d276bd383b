package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.PartialFulfilmentScreen
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.qualifier.StringQualifier
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

class PartialFulfilmentComposable(val navController: NavController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        contentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                739944078, changed, -1,
                "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous> (OrderGraph.kt:204)"
            )
        }
        // A missing argument bundle or key yields null here, which becomes an empty order id when
        // the screen is called.
        val orderId = entry.arguments?.getString("orderId")
        val qualifier = StringQualifier("ORDERS")
        // The view model lookup stays between this group start and endReplaceGroup below, and the
        // two calls must stay paired.
        composer.startReplaceGroup(-924953623)
        // Throws when no ViewModelStoreOwner is in scope, so this destination needs one provided
        // above it.
        val owner = LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val koinScope = composer.consume(LocalKoinScope)
        // The "ORDERS" qualifier selects the Koin definition registered under it, and the view
        // model is kept in the owner's store.
        val viewModel = resolveViewModel(
            PartialFulfilmentScreenViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            null
        )
        composer.endReplaceGroup()
        PartialFulfilmentScreen(
            navController,
            viewModel,
            orderId ?: "",
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
