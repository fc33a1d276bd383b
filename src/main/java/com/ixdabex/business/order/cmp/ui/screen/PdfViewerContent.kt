/*
 * Renders the PDF viewer body from one shared FetchState. An error shows a retry screen. Any other
 * state shows the info banner, with a loading overlay on top while loading. The banner reports
 * state changes through its callback, and retry resets the state to FetchStateLoading, so the
 * caller's MutableState drives every switch.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.error.ErrorScreen
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.framework.base.kmp.model.FetchState
import com.ixdabex.business.framework.base.kmp.model.FetchState.FetchStateError
import com.ixdabex.business.framework.base.kmp.model.FetchState.FetchStateLoading
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.error_message
import com.ixdabex.business.order.provider.error_title
import com.ixdabex.business.order.cmp.ui.component.InfoBanner
import org.jetbrains.compose.resources.stringResource

@Composable
fun PdfViewerContent(
    uiState: MutableState<FetchState>,
    title: String,
    padding: PaddingValues
) {
    // Box stacks its children, so the overlay drawn after the column covers it.
    Box {
        when (uiState.value) {
            is FetchStateError -> {
                val errorTitle = stringResource(Res.string.error_title)
                val errorMessage = stringResource(Res.string.error_message)
                // Retry only sets the state to FetchStateLoading, which recomposes into the banner
                // branch with the overlay shown.
                ErrorScreen(
                    title = errorTitle,
                    message = errorMessage,
                    onClick = { uiState.value = FetchStateLoading }
                )
            }

            else -> {
                Column(modifier = Modifier.padding(padding)) {
                    // Whatever FetchState the banner emits replaces the shared state, including an
                    // error that swaps in the error screen.
                    InfoBanner(title) {
                        uiState.value = it
                    }
                }
                // This check is needed because this branch also covers states that are neither
                // loading nor error, which show the banner without an overlay.
                if (uiState.value is FetchStateLoading) {
                    PBLoadingScreenOverlay()
                }
            }
        }
    }
}
