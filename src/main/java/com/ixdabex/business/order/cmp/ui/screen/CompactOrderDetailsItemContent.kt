package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.B1
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.order.cmp.ui.component.OrderDetailsDivider

internal class CompactOrderDetailsItemContent(
    private val background: B1,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Draws a divider in the given background, with Dimens.medium of space above and below.
        OrderDetailsDivider(
            background,
            Modifier
                .padding(vertical = Dimens.medium),
        )
    }
}
