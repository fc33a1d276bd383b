/*
 * Drives a multi-step form for creating an FC: it restores progress from OnboardingDataStore,
 * moves the current step forward and back, and submits everything at the end. init restores state
 * in a background coroutine. It checks whether the data was already submitted, keeps a stable
 * draft id, makes sure KYC data is stored (fetching it through the repository if needed) and picks
 * the step after the last completed one. goToNextStep saves each step's data and records that
 * step's ordinal as the completed count, which init later resumes from. submitAllData reads the
 * stored step data and KYC data back, builds one request, tracks an analytics event and sends the
 * request. On success it marks the data as submitted, so later init runs stop early.
 */
package com.ixdabex.business.storeonboarding.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingScreen
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.type.DataCollectionStep
import com.ixdabex.business.storeonboarding.cmp.model.internal.ui.UiState
import com.ixdabex.business.storeonboarding.cmp.repository.OnboardingRepository
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.storeonboarding.cmp.transformer.CreateFCRequestTransformer
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.TaskManager
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the FC onboarding screen.
 * Collects the data of each step and submits the FC creation request.
 */
public class FCOnboardingScreenViewModel(
    analyticsContract: AnalyticsContract,
    private val dataStore: OnboardingDataStore,
    private val taskManager: TaskManager,
    private val repository: OnboardingRepository,
    val analytics: OnboardingAnalytics,
    private val logger: RemoteErrorReporter
) : BasePageViewModel(analyticsContract) {

    /**
     * Starts at BASIC_DETAILS, and init and the navigation methods replace it; stepFlow is the
     * read-only view the screen collects.
     */
    private val mutableStepFlow = MutableStateFlow(DataCollectionStep.BASIC_DETAILS)
    public val stepFlow: StateFlow<DataCollectionStep> = mutableStepFlow.asStateFlow()

    /**
     * Written from background coroutines by init and submitAllData; uiState is the read-only view.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Ready)
    public val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    var sessionUuid: String = UUID.randomUUID().toString()
    var isSubmitting = false
    /**
     * Set by init from the stored form id, or from a new random id that is stored under the same
     * key, so it survives restarts until the store is cleared; sent as formId with the submit
     * event.
     */
    var draftId: String? = null
    public var businessId: String? = null
        private set
    /**
     * Set only once KYC data is available; a run that stops early because the data was already
     * submitted or the KYC fetch failed leaves it false, so retry can run init again.
     */
    private var initialized = false

    /**
     * Restores the onboarding state and loads the KYC data if it is not stored yet.
     */
    public fun init() {
        if (initialized) {
            return
        }
        taskManager.defaultScope().launch {

            val didDataSubmitted =
                dataStore.readValueOrDefault(false, OnboardingDataStore.didDataSubmittedKey)
            // Once submitAllData has succeeded, the form is not restored again: the screen gets
            // Empty and no step is chosen.
            if (didDataSubmitted) {
                mutableUiState.value = UiState.Empty
                return@launch
            }
            draftId = dataStore.readValueOrDefault("", OnboardingDataStore.formIdKey)
            // A missing key reads as the empty default, so the first launch creates and stores a
            // new id.
            if (draftId.isNullOrBlank()) {
                draftId = UUID.randomUUID().toString()
                dataStore.setValue(draftId!!, OnboardingDataStore.formIdKey)
            }

            val kycData = dataStore.getKycData()
            if (kycData != null) {
                businessId = kycData.businessId
                initialized = true
            } else {
                mutableUiState.value = UiState.Failure
                // If this fetch fails, init returns without choosing a step and without setting
                // initialized.
                val result = repository.fetchKycDetails()
                if (result is ApiResult.Success) {
                    dataStore.setKycData(result.data)
                    mutableUiState.value = UiState.Loading
                    initialized = true
                    businessId = result.data.businessId
                } else {
                    mutableUiState.value = UiState.Idle
                    return@launch
                }
            }
            // -1 is the default when no step has been completed yet.
            val completedSteps =
                dataStore.readValueOrDefault(-1, OnboardingDataStore.completedStepsKey)
            mutableUiState.value = UiState.Loading
            when {
                completedSteps == -1 -> {
                    val baseStep = DataCollectionStep.entries.find {
                        it.ordinal == DataCollectionStep.BASIC_DETAILS.ordinal
                    } ?: DataCollectionStep.BASIC_DETAILS
                    mutableStepFlow.value = baseStep
                }

                // Example: completedSteps 1 selects the entry with ordinal 2. When the completed
                // step is the last entry, neither branch matches and the step keeps its current
                // value.
                completedSteps < DataCollectionStep.entries.size - 1 -> {
                    val nextStep = DataCollectionStep.entries.find {
                        it.ordinal == completedSteps + 1
                    } ?: DataCollectionStep.BASIC_DETAILS
                    mutableStepFlow.value = nextStep
                }
            }
        }
    }

    /**
     * Submits the final FC registration data.
     */
    public fun submitAllData() {
        taskManager.defaultScope().launch {
            try {
                // Each cast throws if a step's data is missing or of another type; the catch below
                // reports it and sets Idle. Settlement step data is not read here.
                val basicInfoData =
                    (dataStore.getStepSubmittedData(DataCollectionStep.BASIC_DETAILS)
                            as FCOnboardingStepSubmittedData.BasicInfoStepData).data
                val timingsData = (dataStore.getStepSubmittedData(DataCollectionStep.TIMINGS)
                        as FCOnboardingStepSubmittedData.TimingsStepData).data
                val serviceabilityData =
                    (dataStore.getStepSubmittedData(DataCollectionStep.SERVICEABILITY)
                            as FCOnboardingStepSubmittedData.ServiceabilityStepData).data
                val addressData = (dataStore.getStepSubmittedData(DataCollectionStep.ADDRESS)
                        as FCOnboardingStepSubmittedData.AddressStepData).data
                // !! throws when KYC data was never stored, and the catch below handles that too.
                val kycData = dataStore.getKycData()!!
                val requestPayload = CreateFCRequestTransformer.buildCreateFCRequest(
                    basicInfoStepSubmittedData = basicInfoData,
                    addressStepSubmittedData = addressData,
                    timingsStepSubmittedData = timingsData,
                    serviceabilityStepSubmittedData = serviceabilityData,
                    kycDetails = kycData
                )
                // Sent before the network call, so the event is recorded whether or not the
                // request succeeds. Only the store details go in, not the KYC settlement id.
                val builder: AnalyticsInfoBuilder = AnalyticsEventFactory.create {
                    put(StringAnalyticsConstants.formId, draftId)
                    put(StringAnalyticsConstants.createFcRequest, requestPayload.storeDetails.toString())
                }
                analytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.FC_CREATION,
                    PincodeBusinessAnalyticsEvent.ONBOARDING_CREATE_CATALOG_CLICKED,
                    builder
                )
                val response = repository.submitFcRequest(requestPayload)
                if (response is ApiResult.Success) {
                    mutableUiState.value = UiState.Empty
                    // This flag makes later init calls stop at the didDataSubmitted check.
                    dataStore.setValue(true, OnboardingDataStore.didDataSubmittedKey)
                } else {
                    // The store details are part of the message so the failed request can be
                    // inspected from the report; the KYC settlement id stays out.
                    logger.reportException(
                        Exception("Class FCOnboardingScreenViewModel: Error in create Fc request, payload = ${requestPayload.storeDetails}")
                    )
                    mutableUiState.value = UiState.Idle
                }

            } catch (e: Exception) {
                // Both reports are sent for any exception thrown in the block, including one
                // thrown inside track or submitFcRequest.
                logger.reportSubmitFailure()
                logger.reportException(e)
                mutableUiState.value = UiState.Idle
            }
        }
    }

    public fun clearDataStore() {
        taskManager.defaultScope().launch {
            // Runs in the background, so the data may still be present right after this returns.
            dataStore.clearData()
        }
    }

    /**
     * Submits data for the current step and moves on to the next one.
     *
     * @param data The step data to submit
     */
    public fun goToNextStep(data: FCOnboardingStepSubmittedData) {
        // Any subtype not listed here is treated as BASIC_DETAILS.
        val step: DataCollectionStep = when (data) {
            is FCOnboardingStepSubmittedData.BasicInfoStepData -> DataCollectionStep.BASIC_DETAILS
            is FCOnboardingStepSubmittedData.AddressStepData -> DataCollectionStep.ADDRESS
            is FCOnboardingStepSubmittedData.TimingsStepData -> DataCollectionStep.TIMINGS
            is FCOnboardingStepSubmittedData.ServiceabilityStepData -> DataCollectionStep.SERVICEABILITY
            is FCOnboardingStepSubmittedData.SettlementStepData -> DataCollectionStep.SETTLEMENT
            else -> DataCollectionStep.BASIC_DETAILS
        }
        // Saved on the calling thread, before the completed count is written in the coroutine.
        dataStore.setStepSubmittedData(data, step)
        taskManager.defaultScope().launch {
            // Stores this step's ordinal, not the highest one reached. Example: resubmitting
            // ordinal 1 after ordinal 3 was completed stores 1, so init then resumes at ordinal 2.
            dataStore.setValue(step.ordinal, OnboardingDataStore.completedStepsKey)
        }
        // On the last step getOrNull returns null and the step does not change.
        DataCollectionStep.entries.getOrNull(step.ordinal + 1)?.let { mutableStepFlow.value = it }
    }

    /** Runs the restore again after a failed KYC load. */
    public fun retry() {
        // Does nothing if an earlier init run has already set initialized.
        init()
    }

    /** In edit mode, reloads the KYC data of the business and stores it. */
    public fun fetchUserData() {
        taskManager.defaultScope().launch {
            // A failed fetch is ignored, and businessId is not updated from the new data.
            val result = repository.fetchKycDetails()
            if (result is ApiResult.Success) {
                dataStore.setKycData(result.data)
            }
        }
    }

    /**
     * Navigates to the previous step in the data collection process.
     * @return true if navigation was successful, false if already at the first step
     */
    public fun goToPreviousStep(): Boolean {
        if (stepFlow.value == DataCollectionStep.BASIC_DETAILS) {
            return false
        }

        // Moves back one ordinal; for example, from ordinal 3 this selects the entry with ordinal
        // 2.
        val previousStepIndex = stepFlow.value.ordinal - 1
        val previousStep = DataCollectionStep.entries[previousStepIndex]

        mutableStepFlow.value = previousStep
        return true
    }

    /**
     * Every instance reports the same fixed screen to the base class analytics.
     */
    override fun getPageAnalytics(): ScreenAnalytics = OnboardingScreen.FC_ONBOARDING
}
