/*
 * Renders the header above a category of products, or nothing at all when the product list is
 * empty. The title comes from one of four string resources, picked by two checks: whether product
 * is non-null and whether mode equals one. mode is also the number formatted into that title. The
 * parenthesised unit count uses total in the same singular/plural way.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.room.util.d
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

internal class CategoryHeaderItem(
    private val products: List<ProductViewData>,
    private val product: ProductViewData?,
    private val mode: Int,
    private val total: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // An empty products list skips all composition, so neither the header nor its top padding
        // appears for an empty category.
        if (products.isNotEmpty()) {
            // Header text depends on whether a product is present and on singular/plural
            val header = when {
                // A non-null product takes precedence over the plain headers. With mode 1 the
                // singular with-product resource is used, and with any other mode the plural one.
                product != null -> if (mode == 1) {
                    stringResource(LazyServiceRegistry.headerWithProductSingular, mode)
                } else {
                    stringResource(LazyServiceRegistry.headerWithProductPlural, mode)
                }

                // This branch is reached only when product is null. For example, mode 4 gives
                // headerPlural formatted with 4.
                mode == 1 -> stringResource(LazyServiceRegistry.headerSingular, mode)
                else -> stringResource(LazyServiceRegistry.headerPlural, mode)
            }

            // total affects only the parenthesised text, independently of mode and product. For
            // example, total 1 uses d.m() and total 5 uses d.n().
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
                    append(" (")
                    append(skuCount)
                    append(')')
                }
            )
        }
    }
}
