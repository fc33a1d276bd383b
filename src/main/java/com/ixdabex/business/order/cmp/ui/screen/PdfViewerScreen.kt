/*
 * Hosts the PDF viewer: a Scaffold whose app bar shows the title, and whose body is driven by a
 * remembered FetchState.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.ixdabex.business.framework.base.kmp.model.FetchState
import com.ixdabex.business.framework.base.kmp.model.FetchState.FetchStateLoading

@Composable
fun PdfViewerScreen(
    navController: NavController,
    pdfUrl: String,
    title: String
) {
    // remember keeps this state across recompositions, and starting at FetchStateLoading shows the
    // overlay until the banner reports otherwise.
    val uiState = remember { mutableStateOf<FetchState>(FetchStateLoading) }

    // The body gets pdfUrl as its title argument, which PdfViewerContent forwards to InfoBanner.
    Scaffold(
        topBar = { PdfViewerAppBar(title = title, navController = navController) },
        content = { padding ->
            PdfViewerContent(
                uiState = uiState,
                title = pdfUrl,
                padding = padding
            )
        }
    )
}
