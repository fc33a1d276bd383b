package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.room.util.d
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

// Lazy list item showing the cancelled item count followed by the total in brackets.
internal fun CancelledItemHeader(
    count: Int,
    total: Int,
): @Composable LazyItemScope.() -> Unit = {
    ItemCategoryHeader(
        modifier = Modifier.padding(top = Dimens2.headerTopSpacing),
        itemCountTitle = stringResource(
            if (count == 1)
                LazyServiceRegistry.cancelledItemsCountSingular.value else LazyServiceRegistry.cancelledItemsCountPlural.value, count
        ),
        unitCountTitle = " (" +
                stringResource(
                    if (total == 1)
                        d.m() else d.n(),
                    total,
                ) + ')'
    )
}
