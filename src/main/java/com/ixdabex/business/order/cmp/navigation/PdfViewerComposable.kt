package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.PdfViewerScreen

/**
 * PDF viewer destination; it resolves no view model and reads both of its arguments from the back
 * stack entry.
 */
class PdfViewerComposable(val navController: NavController): Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        contentScope: AnimatedContentScope,
        backStack: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -507642309, changed, -1,
                "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous> (OrderGraph.kt:340)"
            )
        }
        // A missing pdfUrl or screenName, or a null arguments bundle, reaches the screen as an
        // empty string.
        PdfViewerScreen(
            navController,
            backStack.arguments?.getString(
                "pdfUrl"
            ).orEmpty(),
            backStack.arguments?.getString(
                "screenName"
            ).orEmpty(),
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
