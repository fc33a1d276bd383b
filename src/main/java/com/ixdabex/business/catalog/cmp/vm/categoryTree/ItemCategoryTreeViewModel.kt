/*
 * Category-tree view model for the seller's own catalog. It fixes the source filter to "ITEM", the
 * entity type to ITEM and the page id to the seller catalog tree screen. It starts loading the
 * tree on construction. Because the type is ITEM, its requests carry every product status and no
 * owners.
 */
package com.ixdabex.business.catalog.cmp.vm.categoryTree

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.network.type.EntityType
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class ItemCategoryTreeViewModel(
    repository: CategoryTreeRepository,
    taskManager: TaskManager,
    fulfilmentCentreStore: CurrentFulfilmentCentreDataStore,
    analytics: CatalogAnalytics,
    json: Json
): BaseCategoryTreeViewModel(repository, taskManager, fulfilmentCentreStore, analytics, json) {

    /**
     * Declared above init, so it is set before the load is launched.
     */
    private val sourceFilter = "ITEM"
    private val entityType = EntityType.ITEM

    /**
     * The load runs on the IO dispatcher in viewModelScope, so it is cancelled when the view model
     * is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            getCategoryTree()
        }
    }

    override fun getSourceFilter() = sourceFilter

    override fun getPageId(): String = CatalogScreen.SELLER_CATALOG_CATEGORY_TREE_SCREEN.screenName

    override fun getEntityType(): EntityType = entityType
}
