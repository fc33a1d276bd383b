/*
 * Shows a titled web page screen, with an app bar and back action above either the web view or an
 * error screen. One remembered FetchState decides which is shown. The web view's loading callback
 * writes that state, and the error screen's retry resets it to loading.
 */
package com.ixdabex.business.web.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.component.error.ErrorScreen
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.framework.base.kmp.model.FetchState
import org.jetbrains.compose.resources.stringResource
import org.lornelio.kmp_fl_web.generated.resources.Res
import org.lornelio.kmp_fl_web.generated.resources.it_looks_like_something_went_wrong_please_retry
import org.lornelio.kmp_fl_web.generated.resources.whoops_an_error_occured

@Composable
fun GenericWebViewScreen(
    navController: NavController,
    url: String,
    screenTitle: String
) {
    // Starts as loading so the overlay covers the web view until the client reports another state,
    // and remember keeps the value across recompositions.
    val webViewState = remember { mutableStateOf<FetchState>(FetchState.FetchStateLoading) }

    Scaffold(
        topBar = {
            BaseAppBar(
                modifier = Modifier.background(
                    ExtendedColorPalette.backgroundColor,
                    RoundedCornerShape(bottomEnd = Dimens.unit3, bottomStart = Dimens.unit3)
                ),
                title = screenTitle,
                onBackClick = { navController.popBackStack() }
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // Only an error state replaces the web view, while loading and every other state
                // keep it composed.
                when (webViewState.value) {
                    is FetchState.FetchStateError -> {
                        ErrorScreen(
                            title = stringResource(Res.string.whoops_an_error_occured),
                            message = stringResource(Res.string.it_looks_like_something_went_wrong_please_retry),
                        ) {
                            // Retry sets the state to loading, which brings back the else branch,
                            // so the web view is composed afresh and its factory loads url again.
                            webViewState.value = FetchState.FetchStateLoading
                        }
                    }

                    else -> {
                        ComposeWebView(url) { state ->
                            webViewState.value = state
                        }

                        // Because it is declared after the web view inside the Box, the overlay is
                        // drawn on top of it while the state equals loading.
                        if (webViewState.value == FetchState.FetchStateLoading) {
                            PBLoadingScreenOverlay()
                        }
                    }
                }
            }
        }
    )
}
