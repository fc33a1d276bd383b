package com.ixdabex.business.catalog.cmp.datastore

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.SuperCategoryTreeViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// ---------------------------------------------------------------------------
// CategoryNameStore
// ---------------------------------------------------------------------------

/**
 * Store for category names across all levels (super-category, category,
 * sub-category).
 *
 * [categoryTreeFlow] emits `null` until a category tree is written to [categoryTreeState].
 * [getCategoryName] resolves display names from that tree and caches them by ID.
 */
object CategoryNameStore {

    /**
     * Writing a new tree does not clear categoryNamesById. IDs already cached keep their earlier
     * names until a lookup miss walks the tree again.
     */
    val categoryTreeState = MutableStateFlow<SuperCategoryTreeViewData?>(null)

    /**
     * Hot flow that emits `null` before the tree is loaded, then emits the
     * [SuperCategoryTreeViewData] once it is set.
     */
    val categoryTreeFlow: StateFlow<SuperCategoryTreeViewData?> = categoryTreeState.asStateFlow()

    /**
     * Filled only by getCategoryName. The walk writes super-categories, then categories, then
     * sub-categories, so an ID repeated across levels keeps the deepest name.
     */
    val categoryNamesById = mutableMapOf<String, String>()

    /**
     * Returns the display name for [categoryId], or `null` if unknown / not yet loaded.
     * Cached names are returned directly; otherwise the cache is filled from the current
     * category tree before looking the ID up again.
     */
    fun getCategoryName(categoryId: String): String? {
        if (categoryNamesById.containsKey(categoryId)) {
            return categoryNamesById[categoryId]
        }
        // Every miss rewalks the whole tree, so an unknown ID costs a full walk on each call.
        // While the tree is null nothing is cached, so lookups can succeed once it loads.
        val current = categoryTreeState.value
        if (current != null) {
            current.superCategoryList.forEach { superCat ->
                categoryNamesById[superCat.id] = superCat.name
                superCat.categories.forEach { category ->
                    categoryNamesById[category.id] = category.name
                    category.subCategories.forEach { sub ->
                        categoryNamesById[sub.id] = sub.name
                    }
                }
            }
        }
        return categoryNamesById[categoryId]
    }

}
