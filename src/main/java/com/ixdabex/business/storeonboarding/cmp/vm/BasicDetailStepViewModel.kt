/*
 * Builds the state for the basic-details onboarding step. On load it reads any basic-info data
 * submitted earlier from the onboarding data store, fetches business categories from the
 * repository, and merges both into one render model published through a StateFlow. The state
 * starts as Loading and each load call sets it once, to Success or Failure. A successful load also
 * tracks a page-loaded analytics event, so initialAnalyticsInfo must be assigned before that
 * point.
 */
package com.ixdabex.business.storeonboarding.cmp.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.BasicInfoStepRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.BusinessTypeRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.type.DataCollectionStep
import com.ixdabex.business.storeonboarding.cmp.model.internal.ui.FCOnboardingStepUIState
import com.ixdabex.business.storeonboarding.cmp.repository.FCOnboardingRepository
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BasicDetailStepViewModel(
    val onboardingAnalytics: OnboardingAnalytics,
    private val fcOnboardingRepository: FCOnboardingRepository,
    private val onboardingDataStore: OnboardingDataStore,
    private val taskManager: TaskManager,
) : ViewModel() {

    /**
     * Must be assigned before loadBasicDetails gets a successful category fetch. The load
     * event reads it, and an unassigned lateinit throws there.
     */
    lateinit var initialAnalyticsInfo: AnalyticsInfoBuilder

    /**
     * Backing mutable flow that only this class writes; the UI observes the read-only uiState
     * below.
     */
    private val _state = MutableStateFlow<FCOnboardingStepUIState<BasicInfoStepRenderData>>(FCOnboardingStepUIState.Loading)
    val uiState: StateFlow<FCOnboardingStepUIState<BasicInfoStepRenderData>> = _state.asStateFlow()

    fun loadBasicDetails() {
        taskManager.defaultScope().launch {
            // The nullable cast gives null when nothing was stored for this step, but a stored
            // value of any other subtype throws ClassCastException inside the launched coroutine.
            val storeData = onboardingDataStore.getStepSubmittedData(DataCollectionStep.BASIC_DETAILS)
                as FCOnboardingStepSubmittedData.BasicInfoStepData?

            val apiResult = fcOnboardingRepository.fetchFCCategories()
            // Any non-Success result leads to Failure, so stored data alone never produces a
            // Success state without the category list.
            if (apiResult is ApiResult.Success) {

                // Only id and displayName are carried over from each fetched category.
                val businessTypes = apiResult.data.map {
                    BusinessTypeRenderData(
                        id = it.id,
                        displayName = it.displayName,
                    )
                }

                // Saved values prefill the form. The saved category is matched by display name,
                // not id: if the fetched list has no entry with exactly that name,
                // selectedBusinessType is null, and if several match, firstOrNull takes the first.
                _state.value = FCOnboardingStepUIState.Success(
                    data = BasicInfoStepRenderData(
                        storeName = storeData?.data?.storeName,
                        businessTypes = businessTypes,
                        selectedBusinessType = businessTypes.firstOrNull { it.displayName == storeData?.data?.storeCategoryDisplayName },
                        customerCareNumber = storeData?.data?.customerCareNumber,
                        brandLogoDocRefId = storeData?.data?.brandLogoDocRefId,
                        landlineNumber = storeData?.data?.landlineNumber
                    )
                )
                // Tracked only on success and only after the new state is set, so a missing
                // initialAnalyticsInfo throws after the UI already has its data.
                onboardingAnalytics.analyticsManager.track(
                    category = PincodeBusinessAnalyticsCategory.FC_CREATION,
                    event = PincodeBusinessAnalyticsEvent.ONBOARDING_BASIC_DETAIL_PAGE_LOADED,
                    properties = initialAnalyticsInfo
                )
            } else {
                _state.value = FCOnboardingStepUIState.Failure
            }
        }
    }
}
