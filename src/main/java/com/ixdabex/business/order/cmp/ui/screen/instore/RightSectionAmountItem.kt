/*
 * Wraps an order amount as lazy-list item content, shown through InStoreDiscountView with the
 * theme's top padding.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreDiscountView

class RightSectionAmountItem(
    private val amount: Double,
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The LazyItemScope parameter is required by the function type but the body never reads it,
     * hence the suppression.
     */
    @Suppress("Unused")
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        InStoreDiscountView(discount = amount, modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.topPadding))
    }
}
