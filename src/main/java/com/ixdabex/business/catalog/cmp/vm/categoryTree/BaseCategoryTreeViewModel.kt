/*
 * Builds the category-tree page request for the current fulfilment centre and records
 * subcategory-click analytics, with one state flow shared by all subclasses. Each subclass
 * supplies the source filter, page id and entity type through three abstract methods.
 * getCategoryTreeRequest combines those values with the centre's details from the data store, so a
 * current centre must be stored before a request is built. The state starts as Loading.
 */
package com.ixdabex.business.catalog.cmp.vm.categoryTree

import androidx.lifecycle.ViewModel
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CategoryInfoAnalytics
import com.ixdabex.business.catalog.cmp.model.network.categorytree.AppContext
import com.ixdabex.business.catalog.cmp.model.network.categorytree.CategoryTreeContext
import com.ixdabex.business.catalog.cmp.model.network.categorytree.CategoryTreeRequest
import com.ixdabex.business.catalog.cmp.model.network.categorytree.Data
import com.ixdabex.business.catalog.cmp.model.network.categorytree.RequestSourceFilters
import com.ixdabex.business.catalog.cmp.model.network.type.EntityType
import com.ixdabex.business.catalog.cmp.model.network.type.OwnersType
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.model.ui.CategoryTreeState
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

abstract class BaseCategoryTreeViewModel(
    val repository: CategoryTreeRepository,
    val taskManager: TaskManager,
    val fulfilmentCentreStore: CurrentFulfilmentCentreDataStore,
    val analytics: CatalogAnalytics,
    val json : Json
) : ViewModel() {

    /**
     * Starts as Loading until getCategoryTree writes a result into it.
     */
    val mutableState = MutableStateFlow<CategoryTreeState>(CategoryTreeState.Loading)

    /**
     * Read-only view of mutableState for observers, who cannot write back through it.
     */
    val state: StateFlow<CategoryTreeState> = mutableState.asStateFlow()

    internal suspend fun getCategoryTreeRequest(): CategoryTreeRequest {

        // Each call to getCurrentFulfilmentCentreDetails reads the store again, three times in
        // all. unitId becomes the first ServiceProviderId argument and listingId the second.
        val centreId = fulfilmentCentreStore.getCurrentFulfilmentCentreDetails().unitId
        val partnerId = fulfilmentCentreStore.getCurrentFulfilmentCentreDetails().listingId

        val addressLocation =
            fulfilmentCentreStore.getCurrentFulfilmentCentreDetails().address.location
        // Only the latitude and longitude of the centre's address are kept.
        val location = Location(latitude = addressLocation.latitude, longitude = addressLocation.longitude)

        val filter = getSourceFilter()

        // statuses and owners depend on the entity type. ITEM sends every CatalogProductStatus and
        // no owners. GLOBAL_ITEM sends no statuses and only the PINCODE owner value. Any other
        // type sends both lists empty.
        val requestSourceFilters = RequestSourceFilters(
            sourceType = filter,
            serviceProviderId = ServiceProviderId(
                centreId,
                partnerId
            ),
            statuses = if (getEntityType() == EntityType.ITEM) CatalogProductStatus.all() else emptyList(),
            owners = if (getEntityType() == EntityType.GLOBAL_ITEM) listOf(OwnersType.PINCODE.value) else emptyList()
        )
        // The type "PAGE" and the content type "CATEGORY_TREE" are fixed. entityType is sent as
        // the enum constant's name, for example "GLOBAL_ITEM". The app context always carries a
        // default Data().
        val categoryTreeRequest = CategoryTreeRequest(
            type = "PAGE",
            entityType = getEntityType().name,
            context = CategoryTreeContext(
                location = location,
                sourceFilter = requestSourceFilters,
                appContext = AppContext(data = Data())
            ),
            contentTypes = listOf("CATEGORY_TREE")
        )

        return categoryTreeRequest
    }

    fun trackSubcategoryClick(
        categoryId: String,
        subCategoryId: String
    ) {
        // The properties are built from the subclass's page id and the two ids passed in, so the
        // same click is attributed to the screen of whichever concrete view model handles it.
        analytics.pdpAnalytics.analyticsManager.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.CATALOG_CATEGORY_TREE_SUBCATEGORY_CLICKED,
            properties = AnalyticsEventFactory.create(
                CategoryInfoAnalytics(
                    getPageId(),
                    categoryId,
                    subCategoryId
                )
            )
        )
    }

    /**
     * Sent as the sourceType of the request's source filters.
     */
    abstract fun getSourceFilter(): String

    /**
     * The screen name reported with subcategory clicks.
     */
    abstract fun getPageId(): String

    /**
     * Chooses the request's entityType and which of statuses or owners gets filled.
     */
    abstract fun getEntityType(): EntityType
}
