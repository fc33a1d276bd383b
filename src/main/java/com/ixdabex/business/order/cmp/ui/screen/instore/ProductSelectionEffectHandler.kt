/*
 * Holds two Compose-side callbacks. ProductSelectionEffectHandler adds a chosen search result
 * through the screen actions and then closes search. NotificationLifecycleEffect is a
 * DisposableEffect body that watches a lifecycle for a notification view model.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import com.ixdabex.business.playground.cmp.ui.ScreenResumeObserver
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel

class ProductSelectionEffectHandler(
    private val screenActions: InStoreCreateNewOrderScreenActions,
    private val viewModel: InStoreCreateNewOrderViewModel,
) : (InStoreSearchedProductDisplayData) -> Unit {
    override fun invoke(product: InStoreSearchedProductDisplayData) {
        screenActions.onAddItem(product)
        // Search is closed only after the item is added, so the add runs while search is still
        // marked active.
        viewModel.setSearchActive(false)
    }
}

internal class NotificationLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: NotificationPlaygroundViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = ScreenResumeObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the same observer on dispose keeps it from outliving the composition and from
        // piling up if the effect runs again.
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
