package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.PrescriptionImagesFullScreen
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.qualifier.StringQualifier
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

class PrescriptionImagesFullComposable(val navController: NavController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        contentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -810529700, changed, -1,
                "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous> (OrderGraph.kt:324)"
            )
        }
        // The index is passed on as a string without parsing; absent arguments give an empty
        // string, as they do for orderId.
        val initialSelectedImageIndex = entry.arguments?.getString("INITIAL_SELECTED_IMAGE_INDEX").orEmpty()
        val orderId = entry.arguments?.getString("orderId").orEmpty()
        val qualifier = StringQualifier("ORDERS")
        // The view model lookup must stay inside this group, which endReplaceGroup closes before
        // the screen call.
        composer.startReplaceGroup(-924953623)
        // Throws when no ViewModelStoreOwner is provided in scope.
        val owner = LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val koinScope = composer.consume(LocalKoinScope)
        // Uses the "ORDERS" qualifier, like the partial fulfilment destination, and keeps the view
        // model in the owner's store.
        val viewModel = resolveViewModel(
            ImagesFullScreenViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            null
        )
        composer.endReplaceGroup()
        PrescriptionImagesFullScreen(
            viewModel,
            orderId,
            initialSelectedImageIndex,
            navController,
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
