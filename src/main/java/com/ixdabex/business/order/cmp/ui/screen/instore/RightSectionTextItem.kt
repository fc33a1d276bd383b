/*
 * Provides lazy-list item content that shows the status string through InStoreCustomerDetailView,
 * passed as its name argument, with the theme's top padding.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreCustomerDetailView

class RightSectionTextItem(
    private val status: String,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope parameter exists only to match the item content type and is never read.
     */
    @Suppress("Unused")
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        InStoreCustomerDetailView(name = status, modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.topPadding))
    }
}
