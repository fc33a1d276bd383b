/*
 * Reads pdfUrl and screenName from the back stack entry's arguments and passes them with the
 * controller to the PDF viewer screen.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.PdfViewerScreen

class PdfViewerComposable(val navController: NavController) {
    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, backStack: NavBackStackEntry) {
        // orEmpty turns a missing bundle or key into an empty string for each of the two
        // arguments.
        PdfViewerScreen(
            navController,
            backStack.arguments?.getString("pdfUrl").orEmpty(),
            backStack.arguments?.getString("screenName").orEmpty(),
        )
    }
}
