package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar

class PartialFulfilmentTopBar(
    val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Only the top bar is shown, with the back callback passed through.
        BaseAppBar(
            onBackClick = onBack,
        )
    }
}
