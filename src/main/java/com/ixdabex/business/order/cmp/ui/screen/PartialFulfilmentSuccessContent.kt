package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable

class PartialFulfilmentSuccessContent(
    val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Only the top bar is shown, with the retry callback passed through.
        TopBar(
            onRetry = onRetry,
        )
    }
}
