/*
 * Builds a header line for a lazy product list. It picks a plural string from whether a product is
 * given and whether mode is 1, adds a bracketed subtitle formatted from count, and hands both to
 * ItemCategoryHeader.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.room.util.d
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.plural_items_removed
import com.ixdabex.business.order.provider.plural_items_selected
import com.ixdabex.business.order.provider.plural_items_will_be_removed
import com.ixdabex.business.order.provider.plural_items_will_be_selected
import org.jetbrains.compose.resources.stringResource

@Composable
fun LazyItemScope.CancelCountHeader(
    items: List<ProductViewData>,
    product: ProductViewData?,
    mode: Int,
    count: Int,
) {
    // An empty list emits nothing, so no header appears above zero items.
    if (items.isNotEmpty()) {
        val header = stringResource(
            when {
                // The first match wins: product with mode 1, then product alone, then mode 1
                // alone, and otherwise the will-be-removed string.
                product != null && mode == 1 -> Res.string.plural_items_selected
                product != null -> Res.string.plural_items_removed
                mode == 1 -> Res.string.plural_items_will_be_selected
                else -> Res.string.plural_items_will_be_removed
            },
            mode,
        )
        // Only a count of 1 takes the first resource; 0 and every larger value take the second,
        // and the result is wrapped as " (…)".
        val subTitle = " (${
            stringResource(
                if (count == 1) d.m()
                else d.n(),
                count,
            )
        })"
        ItemCategoryHeader(
            modifier = Modifier
                .padding(top = Dimens.medium),
            itemCountTitle = header,
            unitCountTitle = subTitle,
        )
    }
}
