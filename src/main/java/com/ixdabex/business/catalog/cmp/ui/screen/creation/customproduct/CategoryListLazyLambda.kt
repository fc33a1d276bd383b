package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.lazy.LazyListScope
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.vm.creation.CategoryState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function1

/**
 * LazyColumn items for the super-category list (kind 0) or for the dispute list (any other kind).
 */
class CategoryListLazyLambda(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val callback: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Kind 0 expects a CategoryState.Success and a SelectProductCategoryAdaptiveScreenActions.
        // Any other kind expects a List and a composable row content for one item.
        when (kind) {
            0 -> {
                val state = value as CategoryState.Success
                val viewState = callback as SelectProductCategoryAdaptiveScreenActions
                val categories = state.superCategoryList
                (p1 as LazyListScope).apply {
                    // The same rows as CategoryListOrAnalyticsLambda kind 0, without the spacer.
                    items(
                        count = categories.size,
                        key = null,
                        contentType = SuperCategoryIndexedItem({ null }, categories),
                        itemContent = { SuperCategoryItemContent(categories, viewState)(this, it) },
                    )
                }
            }

            else -> {
                // Only the List itself is checked. The types of its elements are not checked here.
                val items = value as List<*>
                val viewState = callback as @Composable (Any?) -> Unit
                (p1 as LazyListScope).apply {
                    // With no key, each row's identity is its index. Reordering disputes
                    // therefore moves row state to other items.
                    items(items) { viewState(it) }
                }
            }
        }
    }
}
