/*
 * Provides the PDF viewer's top bar: a BaseAppBar with the given title whose back action pops the
 * navigation back stack.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar

@Composable
fun PdfViewerAppBar(title: String, navController: NavController) {
    BaseAppBar(
        onBackClick = { navController.popBackStack() },
        title = title
    )
}
