/*
 * Fills a lazy list with one row per element of a successful categories result, and builds each
 * row through itemContent with the view model and the screen actions.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.lazy.LazyListScope
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel

internal class SubCategoryItemsContent(
    private val categoriesState: Outcome.Success<*>,
    private val viewModel: SelectProductCategoryViewModel,
    private val actions: SelectProductCategoryAdaptiveScreenActions,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Throws ClassCastException when the success data is not a List.
        val items = categoriesState.data as List<*>
        // With no key, rows are keyed by position, and a null content type treats every row as the
        // same kind.
        scope.items(
            items.size,
            null,
            { null },
            itemContent(items, viewModel, actions)
        )
    }
}
