/*
 * Renders a category header that shows an item count and a parenthesised unit count. Each count is
 * formatted with a singular or plural string resource, chosen by whether its number equals exactly
 * one. The class holds the two numbers and is invoked inside a lazy list item.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.room.util.d
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

internal class CategoryCountItem(
    private val quantity: Int,
    private val total: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only exactly 1 picks the singular resource, while 0, negative values and anything above
        // 1 use the plural one. For example, quantity 3 selects countHeaderPlural formatted with
        // 3.
        val header = if (quantity == 1) {
            stringResource(LazyServiceRegistry.countHeaderSingular, quantity)
        } else {
            stringResource(LazyServiceRegistry.countHeaderPlural, quantity)
        }

        val skuCount = if (total == 1) {
            stringResource(d.m(), total)
        } else {
            stringResource(d.n(), total)
        }

        val modifier = Modifier
            .padding(top = Dimens2.headerTopPadding)

        ItemCategoryHeader(
            modifier = modifier,
            itemCountTitle = header,
            unitCountTitle = buildString {
                // A leading space plus parentheses around the unit count turns a skuCount text X
                // into " (X)", which is shown next to the item count title.
                append(" (")
                append(skuCount)
                append(')')
            }
        )
    }
}
