/*
 * Drives deletion of one discount offer from the product detail screen and reports the result
 * through Compose state, a toast and analytics. The screen first stores the chosen Success state
 * with onDeleteOfferClicked. The confirm step then calls deleteScheme, which reads the campaign
 * from that state. The delete runs in the task manager's default scope. The screen observes the
 * outcome as Action2 values in actionState. source is set by callers and goes into each delete
 * analytics event. clearStateAndAnalyticsData resets all three fields.
 */
package com.ixdabex.business.catalog.cmp.vm.pdp

import androidx.compose.runtime.mutableStateOf
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.component.analytics.CampaignSuccessAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.repository.CatalogProductOffersRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class PDPOfferDetailsViewModel(
    private val taskManager: TaskManager,
    internal val analytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository,
    private val offersRepository: CatalogProductOffersRepository,
    internal val json: Json,
    private val toastPublisher: ToastPublisher,
    analyticsContract: AnalyticsContract,
) : BaseCatalogViewModel(
    json = json,
    analyticsContract = analyticsContract,
    analytics = analytics,
    taskManager = taskManager,
    categoryTreeRepository = categoryTreeRepository
) {

    /**
     * Starts at Init. deleteScheme only acts when this holds a Success.
     */
    val uiState = mutableStateOf<OfferDetailsState>(OfferDetailsState.Init)
    /**
     * Cancelled is both the starting value and the reset value. deleteScheme moves it through Idle
     * to Success or Failure.
     */
    val actionState = mutableStateOf<Action2>(Action2.Cancelled)
    val source = mutableStateOf("")

    /** Leaves the screen's state as a new visit would find it. */
    fun clearStateAndAnalyticsData() {
        uiState.value = OfferDetailsState.Init
        actionState.value = Action2.Cancelled
        // Clearing source also clears the source on any later delete event, because deleteScheme
        // reads this value when it builds the event, not when it is called.
        source.value = ""
    }

    /** Keeps the offer being deleted; the confirm step deletes what is held here. */
    fun onDeleteOfferClicked(state: OfferDetailsState.Success) {
        uiState.value = state
    }

    /**
     * Deletes whatever Success state onDeleteOfferClicked stored. If nothing was stored, the state
     * is still Init and nothing happens.
     */
    fun onDeleteOfferConfirmed() = deleteScheme()

    override fun getPageId(): String {
        return CatalogScreen.PDP_OFFER_DETAILS_SCREEN.screenName
    }

    override fun getPageAnalytics(): ScreenAnalytics {
        return CatalogScreen.PDP_OFFER_DETAILS_SCREEN
    }

    fun deleteScheme() {
        // Copies the state into a local val. This allows the smart cast to Success, and the
        // coroutine keeps using this snapshot even if the field changes while the request runs.
        val uiState = uiState.value
        if (uiState is OfferDetailsState.Success) {
            // Set before the request starts, so the screen can react before any result arrives.
            actionState.value = Action2.Idle
            taskManager.defaultScope().launch {
                // The campaign id comes from the snapshot taken at call time.
                val response = offersRepository.deleteProductOffer(
                    campaignId = uiState.offerDetails.campaignId,
                )
                if (response is ApiResult.Success) {
                    actionState.value = Action2.Success(null)
                    analytics.pdpAnalytics.analyticsManager.track(
                        PincodeBusinessAnalyticsCategory.CATALOG,
                        PincodeBusinessAnalyticsEvent.CATALOG_PRODUCT_DISCOUNT_OFFER_DELETED,
                        AnalyticsEventFactory.create(
                            CampaignSuccessAnalyticsInfo(
                                pageId = CatalogScreen.PDP_OFFER_DETAILS_SCREEN.screenName,
                                source = source.value,
                                productUnitId = uiState.catalogItemRenderData.unitId,
                                productListingId = uiState.catalogItemRenderData.listingId,
                                campaignId = uiState.offerDetails.campaignId,
                                identifier = uiState.offerDetails.schemeInfo.type,
                                isSuccess = true,
                            )
                        )
                    )
                } else {
                    // Any result other than ApiResult.Success ends up here, whatever kind of
                    // failure it was.
                    actionState.value = Action2.Failure(null)
                    toastPublisher.publish(
                        data = ToastData(
                            "Something went wrong, please try again.",
                            1
                        )
                    )
                    // Logs the same event and fields as the success branch, but with isSuccess set
                    // to false, so analytics can tell failed deletes from successful ones.
                    analytics.pdpAnalytics.analyticsManager.track(
                        PincodeBusinessAnalyticsCategory.CATALOG,
                        PincodeBusinessAnalyticsEvent.CATALOG_PRODUCT_DISCOUNT_OFFER_DELETED,
                        AnalyticsEventFactory.create(
                            CampaignSuccessAnalyticsInfo(
                                pageId = CatalogScreen.PDP_OFFER_DETAILS_SCREEN.screenName,
                                source = source.value,
                                productUnitId = uiState.catalogItemRenderData.unitId,
                                productListingId = uiState.catalogItemRenderData.listingId,
                                campaignId = uiState.offerDetails.campaignId,
                                identifier = uiState.offerDetails.schemeInfo.type,
                                isSuccess = false,
                            )
                        )
                    )
                }
            }
        }
    }
}
