package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel
import org.koin.compose.LocalKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

class CustomerComplaintsComposable(
    val navController: NavController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        contentScope: AnimatedContentScope,
        backStack: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1667113250, changed, -1,
                "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous> (OrderGraph.kt:222)"
            )
        }
        // Keep the view model lookup inside this group, and always follow it with the
        // endReplaceGroup below.
        composer.startReplaceGroup(-924953623)
        val owner = LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val koinScope = composer.consume(LocalKoinScope)
        // No qualifier is passed, unlike the order screens, so the unqualified Koin definition is
        // resolved into the owner's store.
        val viewModel: DisputeListScreenViewModel = resolveViewModel(
            DisputeListScreenViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            koinScope,
            null
        )
        composer.endReplaceGroup()
        // True is the fallback only when arguments is null; when a bundle is present, getBoolean
        // decides the value.
        val showHistory = backStack.arguments?.getBoolean("showHistory") ?: true
        // Wraps the disputes list under the CUSTOMER_COMPLAINTS item; the remembered lambda uses
        // the same key that DisputesListComposable traces with.
        NavigationScreenResolver(
            NavItem.CUSTOMER_COMPLAINTS,
            rememberComposableLambda(
                -898491722,
                true,
                DisputesListComposable(viewModel, navController, showHistory),
                composer,
                54
            ),
            composer,
            54
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
