/*
 * Holds the Compose state behind the product-category picker: which sheet view is showing, the
 * super-category load state, the chosen super category, category and subcategory, search
 * visibility and query, and the subcategory list with its placeholder outcome. initialize() starts
 * the work. It calls requireSuperCategoryData, launches updateCategoryTreeState and
 * listenToSearchQuery as separate coroutines on the task manager's default scope, and sends the
 * page-load event. Search text is written to searchQueryFlow and read from searchQuery.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.application.base.cmp.vm.sendDefaultPageLoad
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class SelectProductCategoryViewModel(
    json: Json,
    analyticsContract: AnalyticsContract,
    private val taskManager: TaskManager,
    val analytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository,
) : BaseCatalogViewModel(
    json = json,
    analyticsContract = analyticsContract,
    taskManager = taskManager,
    analytics = analytics,
    categoryTreeRepository = categoryTreeRepository
) {
    /**
     * This and getPageId read the same CatalogScreen entry, so the analytics screen and the page
     * id stay in step; changing only one would make them differ.
     */
    override fun getPageAnalytics(): ScreenAnalytics {
        return CatalogScreen.CATALOG_SELECT_PRODUCT_CATEGORY_SCREEN
    }

    override fun getPageId(): String {
        return CatalogScreen.CATALOG_SELECT_PRODUCT_CATEGORY_SCREEN.screenName
    }

    val viewState = mutableStateOf(SelectProductCategoryBottomSheetUIViews.SELECT_SUPER_CATEGORY_VIEW)

    // Super category state
    val superCategoryState = mutableStateOf<CategoryState>(CategoryState.Idle)
    /**
     * Each selection level starts null, meaning nothing chosen yet. The three holders are
     * independent, so nothing here clears a lower level when a higher one changes.
     */
    val selectedSuperCategory: MutableState<CatalogSuperCategoryViewData?> = mutableStateOf(null)
    val selectedCategory: MutableState<CatalogCategoryViewData?> = mutableStateOf(null)
    val selectedSubCategory: MutableState<CatalogSubCategoryViewData?> = mutableStateOf(null)
    val shouldNavigateBack = mutableStateOf(false)

    // Search state
    val isSearchVisible = mutableStateOf(false)
    /**
     * It is internal and mutable so code in this module can write the query, while outside callers
     * only get the read-only searchQuery view.
     */
    internal val searchQueryFlow = MutableStateFlow("")
    val searchQuery: StateFlow<String> = searchQueryFlow.asStateFlow()

    // Subcategory view state
    val placeholder: MutableState<Outcome<List<CatalogSubCategoryViewData>, String>> = mutableStateOf(Outcome.Empty)
    val subCategories: MutableState<List<CatalogSubCategoryViewData>> = mutableStateOf(emptyList())

    /**
     * requireSuperCategoryData runs on the caller's thread before either coroutine is launched.
     * The two launched jobs run independently, and sendDefaultPageLoad does not wait for them.
     * Each call launches another pair of coroutines.
     */
    fun initialize() {
        requireSuperCategoryData()
        taskManager.defaultScope().launch {
            updateCategoryTreeState()
        }
        taskManager.defaultScope().launch {
            listenToSearchQuery()
        }
        sendDefaultPageLoad()
    }

    /**
     * Passing null clears the subcategory choice; selectedCategory and selectedSuperCategory are
     * left untouched.
     */
    fun setSelectedSubCategory(data: CatalogSubCategoryViewData?) {
        selectedSubCategory.value = data
    }

    /**
     * Writing through the mutable flow lets searchQuery collectors see the reset; isSearchVisible
     * is not changed.
     */
    fun clearSearch() {
        searchQueryFlow.value = ""
    }
}
