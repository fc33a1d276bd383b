/*
 * Gives catalog pages a shared ViewModel that loads the super-category tree into a state flow and
 * reports back clicks, page loads and fetch results to analytics. Subclasses supply getPageId(),
 * which tags the back, fetched and failed events, and the page analytics that trackPageLoad reads.
 * requireSuperCategoryData moves the state from Idle to Loading and then to Success or Error on
 * the task manager's default scope. It tracks an event after each outcome. onBackButtonClick
 * tracks first and then pops the back stack.
 */
package com.ixdabex.business.catalog.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.OrderAnalyticsAction
import com.ixdabex.business.catalog.component.analytics.OsmosUploadDoneUpdater
import com.ixdabex.business.catalog.component.analytics.PageOrderIdInfo
import com.ixdabex.business.catalog.cmp.model.ui.SuperCategoryTreeState
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

abstract class BaseCatalogViewModel(
    private val json: Json,
    private val analyticsContract: AnalyticsContract,
    private val taskManager: TaskManager,
    private val analytics: CatalogAnalytics,
    private val categoryTreeRepository: CategoryTreeRepository,
) : BasePageViewModel(analyticsContract) {
    /**
     * Writable from outside the class. Observers should collect the read-only
     * superCategoryTreeList instead.
     */
    val mutableUiState: MutableStateFlow<SuperCategoryTreeState> =
        MutableStateFlow(SuperCategoryTreeState.Idle)
    /**
     * Read-only view of the same flow, so it shows every value assigned to mutableUiState,
     * including writes made from outside the class.
     */
    val superCategoryTreeList = mutableUiState.asStateFlow()

    /**
     * Only tracks the click and does not navigate; the second argument passed to PageOrderIdInfo
     * is always 0 here.
     */
    fun onBackClicked() =
        analyticsContract.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.BACK_NAVIGATION_CLICKED,
            AnalyticsEventFactory.create(PageOrderIdInfo(getPageId(), 0)),
        )

    /** Tracks the back click, then leaves the screen. */
    fun onBackButtonClick(navController: NavController?) {
        onBackClicked()
        // The click is tracked even when navController is null; only the pop is skipped then.
        navController?.popBackStack()
    }

    /**
     * The category and load event come from the page's getPageAnalytics(), so each page reports its
     * own load.
     */
    protected fun trackPageLoad(analyticsInfo: AnalyticsInfoBuilder) =
        analyticsContract.track(getPageAnalytics().category, getPageAnalytics().pageLoadEvent, analyticsInfo)

    /**
     * Called each time an event is built, including inside the background fetch launched by
     * requireSuperCategoryData.
     */
    abstract fun getPageId(): String

    protected fun requireSuperCategoryData() {
        // Each call launches an independent fetch, and overlapping calls are not merged, so
        // whichever fetch finishes last writes the final state.
        taskManager.defaultScope().launch {
            // Set before the request starts, so an earlier Success or Error is replaced while the
            // new fetch runs.
            mutableUiState.value = SuperCategoryTreeState.Loading
            val value = categoryTreeRepository.getCategoryTree()
            // Every result that is not Success becomes Error, and whatever else that result
            // carries is dropped.
            if (value is ApiResult.Success) {
                mutableUiState.value = SuperCategoryTreeState.Success(value.data)
                analyticsContract.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.CATALOG_SUPER_CATEGORIES_FETCHED,
                    AnalyticsEventFactory.create(OrderAnalyticsAction(getPageId(), 0)),
                )
            } else {
                mutableUiState.value = SuperCategoryTreeState.Error
                analyticsContract.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.CATALOG_SUPER_CATEGORIES_FAILED,
                    AnalyticsEventFactory.create(OsmosUploadDoneUpdater(getPageId(), 0)),
                )
            }
        }
    }
}
