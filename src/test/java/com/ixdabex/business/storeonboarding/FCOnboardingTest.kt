/*
 * Covers store onboarding against the stub server. It fetches KYC details, builds and submits the
 * create-store request, and restores each step's saved data into its view model. It also checks
 * the analytics event and error report sent on submit. setUp starts Koin with the chimera test
 * modules and a preference store, then builds one FCOnboardingRepository and one
 * OnboardingDataStore. Tests write into the store and use awaitValue to poll until the written
 * value reads back. Tracked events land in `events` and `sent`, and reported exceptions land in
 * `reported`; each is read under a lock.
 */
package com.ixdabex.business.storeonboarding

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.framework.base.kmp.model.atlas.Place
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingScreen
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability.OrderServiceManagedType
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.AddressStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.BasicInfoStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.DaySlotTime
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.ServiceabilityStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.TimingsStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.type.DataCollectionStep
import com.ixdabex.business.storeonboarding.cmp.model.internal.ui.FCOnboardingStepUIState
import com.ixdabex.business.storeonboarding.cmp.model.network.response.KycResponse
import com.ixdabex.business.storeonboarding.cmp.model.network.response.SettlementEntityInfo
import com.ixdabex.business.storeonboarding.cmp.repository.FCOnboardingRepository
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.storeonboarding.cmp.transformer.CreateFCRequestTransformer
import com.ixdabex.business.storeonboarding.cmp.vm.BasicDetailStepViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCSettlementDetailsViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.chimeraTestModules
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.business.designsystem.toast.ToastChannel
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform

@RunWith(AndroidJUnit4::class)
class FCOnboardingTest {
    @get:Rule val stub = StubServerRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * One task manager is shared by the data store and by every view model built in these tests.
     */
    private val tasks = CoroutineTaskManager()
    private val events = mutableListOf<PincodeBusinessAnalyticsEvent>()
    /**
     * Only the latest properties are kept for each event; a repeated event overwrites its entry.
     */
    private val sent = mutableMapOf<PincodeBusinessAnalyticsEvent, AnalyticsInfoBuilder>()
    private val analytics = OnboardingAnalytics(object : AnalyticsContract {
        override fun setSessionId(sessionId: String) = Unit
        override fun setUnitAndListingIds(newUnitId: String, newListingId: String) = Unit
        override fun clearIds() = Unit
        override suspend fun handleNetworkChanges() = Unit
        override fun setWindowId(windowId: String?) = Unit
        override fun track(category: PincodeBusinessAnalyticsCategory, event: PincodeBusinessAnalyticsEvent, properties: AnalyticsInfoBuilder) {
            // Both collections change under the single lock on events, so any reader that also
            // locks events sees them consistent with each other.
            synchronized(events) { events += event; sent[event] = properties }
        }
    })
    private lateinit var repository: FCOnboardingRepository
    private lateinit var store: OnboardingDataStore

    @Before
    fun setUp() {
        // Koin must be running before the repository and store are built, because their arguments
        // come from the container.
        startKoin { modules(chimeraTestModules(context) + module { single { CorePreferenceStore(context) } }) }
        val koin = KoinPlatform.getKoin()
        // The middle argument is pinned to ChimeraConfigAPI; the other two are inferred from the
        // constructor's parameter types.
        repository = FCOnboardingRepository(koin.get(), koin.get<ChimeraConfigAPI>(), koin.get())
        // The store uses the shared task manager and the Json instance from Koin.
        store = OnboardingDataStore(context, tasks, koin.get<Json>())
    }

    @After
    fun tearDown() { stopKoin() }

    /**
     * Calls read until it returns non-null, pausing 20 ms between tries, and fails after 5
     * seconds. Because it opens its own runBlocking, it blocks the calling thread even when called
     * inside another runBlocking.
     */
    private fun <T> awaitValue(read: suspend () -> T?): T = runBlocking { withTimeout(5_000) { var v = read(); while (v == null) { kotlinx.coroutines.delay(20); v = read() }; v } }

    @Test
    fun kycIsLoadedKeptAndPrefillsSettlementStep() = runBlocking {
        // The stub's KYC record has a single settlement entity, SE1001.
        val kyc = (repository.fetchKycDetails() as ApiResult.Success).data
        assertEquals("SE1001", kyc.settlementEntityInfo.single().settlementId)
        store.setKycData(kyc)
        // Store writes become readable later, so this waits until the KYC record reads back.
        awaitValue { store.getKycData() }

        // initialAnalyticsInfo is set before any other call on the view model.
        val vm = FCSettlementDetailsViewModel(store, tasks, analytics).apply { initialAnalyticsInfo = AnalyticsInfoBuilder() }
        vm.initSettlementData()
        // ifsc starts out empty, so a non-empty value means the KYC settlement data has been
        // applied.
        withTimeout(5_000) { vm.ifsc.first { it.isNotEmpty() } }
        assertEquals("50100012345678", vm.accountNumber.value)
        assertEquals("HDFC0000123", vm.ifsc.value)
    }

    @Test
    fun storeBuiltFromTheStepsIsSubmittedAndAnUnknownSettlementIsAnError() = runBlocking {
        val kyc = (repository.fetchKycDetails() as ApiResult.Success).data
        val place = Place("P1", city = "Bengaluru", state = "Karnataka", pincode = "560001", subLocality = "Indiranagar",
            locality = "East", latitude = 12.97, longitude = 77.64)
        // The request is built from four fixed steps plus the given KYC record, so the same steps
        // can be sent with different settlement entities.
        fun request(k: KycResponse) = CreateFCRequestTransformer.buildCreateFCRequest(
            BasicInfoStepSubmittedData("Asha Fresh", "C2", "Pharmacy", "9000000001", " ", "DOC1"),
            AddressStepSubmittedData(place, "12"),
            TimingsStepSubmittedData(listOf(DaySlotTime(1, 540, 1260)), false),
            ServiceabilityStepSubmittedData(3, "BUYER_DELIVERY"),
            k,
        )
        val built = request(kyc)
        // The serviceability step's radius 3 appears as 3000 in the request's only region.
        assertEquals(3000, built.storeDetails.serviceability.regionInfo.single().region.radius)
        assertEquals(1, built.storeDetails.contacts.size) // a blank landline is left out
        assertEquals("pimageid://DOC1", built.storeDetails.logo)

        val created = repository.submitFcRequest(built)
        // The stub answers a valid request with a record id beginning REC.
        assertTrue((created as ApiResult.Success).data.recordId.startsWith("REC"))
        // The same steps are sent with a KYC copy naming settlement SE-OTHER, and the server
        // answers with an error.
        val rejected = repository.submitFcRequest(request(kyc.copy(settlementEntityInfo = listOf(SettlementEntityInfo("SE-OTHER")))))
        assertTrue(rejected is ApiResult.Error)
    }

    /**
     * Exceptions passed to the reporter built in submitAllSteps are collected here, guarded by
     * this list's own lock.
     */
    private val reported = mutableListOf<Throwable>()

    /** Stores the KYC record and the four steps of one store, then submits them through the onboarding screen's view model. */
    private suspend fun submitAllSteps(kyc: KycResponse) {
        store.setKycData(kyc)
        val place = Place("P1", city = "Bengaluru", state = "Karnataka", pincode = "560001", latitude = 12.97, longitude = 77.64)
        // This time the basic details carry no landline and no logo doc.
        store.setStepSubmittedData(FCOnboardingStepSubmittedData.BasicInfoStepData(
            BasicInfoStepSubmittedData("Asha Fresh", "C2", "Pharmacy", "9000000001", null, null)), DataCollectionStep.BASIC_DETAILS)
        store.setStepSubmittedData(FCOnboardingStepSubmittedData.AddressStepData(AddressStepSubmittedData(place, "12")), DataCollectionStep.ADDRESS)
        store.setStepSubmittedData(FCOnboardingStepSubmittedData.TimingsStepData(
            TimingsStepSubmittedData(listOf(DaySlotTime(1, 540, 1260)), false)), DataCollectionStep.TIMINGS)
        store.setStepSubmittedData(FCOnboardingStepSubmittedData.ServiceabilityStepData(
            ServiceabilityStepSubmittedData(3, "BUYER_DELIVERY")), DataCollectionStep.SERVICEABILITY)
        awaitValue { store.getKycData() }
        // Waits for each of the first four DataCollectionStep entries to read back, so
        // submitAllData sees every step written above.
        DataCollectionStep.entries.take(4).forEach { step -> awaitValue<Any> { store.getStepSubmittedData(step) } }
        val reporter = object : RemoteErrorReporter {
            override fun reportSubmitFailure() = Unit
            override fun reportException(exception: Throwable) { synchronized(reported) { reported += exception } }
        }
        // The view model gets the recording reporter, so a failed submit's exception lands in
        // reported.
        FCOnboardingScreenViewModel(analytics.analyticsManager, store, tasks, repository, analytics, reporter).submitAllData()
    }

    @Test
    fun theFinalSubmitEventCarriesTheStoreButNotTheKycSettlementId() = runBlocking {
        submitAllSteps((repository.fetchKycDetails() as ApiResult.Success).data)
        // Waits for the create-catalog click event, whose properties the test expects to describe
        // the submitted request.
        val info = awaitValue { synchronized(events) { sent[PincodeBusinessAnalyticsEvent.ONBOARDING_CREATE_CATALOG_CLICKED] } }
        // All attribute values are joined into one string, so the checks below cover every
        // attribute.
        val request = info.attributes.values.joinToString()
        assertTrue(request, "Asha Fresh" in request)
        assertFalse(request, "SE1001" in request) // the settlement id of the stub's KYC record
    }

    @Test
    fun aRejectedSubmitIsReportedWithTheStoreButNotTheKycSettlementId() = runBlocking {
        val kyc = (repository.fetchKycDetails() as ApiResult.Success).data
        submitAllSteps(kyc.copy(settlementEntityInfo = listOf(SettlementEntityInfo("SE-OTHER")))) // a settlement the server rejects
        // Waits for the first reported exception's message, which must name the store but not the
        // KYC settlement.
        val message = awaitValue { synchronized(reported) { reported.firstOrNull()?.message } }
        assertTrue(message, "Asha Fresh" in message)
        assertFalse(message, "SE-OTHER" in message)
    }

    @Test
    fun aPageLoadCarriesTheParentPageIdStoredBeforeIt() {
        // A minimal page view model for FC_ONBOARDING; the lookup below expects its load event to
        // be ONBOARDING_BASIC_DETAIL_PAGE_LOADED.
        val page = object : BasePageViewModel(analytics.analyticsManager) { override fun getPageAnalytics() = OnboardingScreen.FC_ONBOARDING }
        // pageInfo is set before sendPageLoad, and the assertion expects the event to carry it as
        // parentPageId.
        page.pageInfo.value = "HOME_LANDING"
        page.sendPageLoad(AnalyticsInfoBuilder())
        // The event is read with no wait right after sendPageLoad returns, so it must be tracked
        // synchronously; !! fails the test otherwise.
        val info = synchronized(events) { sent[PincodeBusinessAnalyticsEvent.ONBOARDING_BASIC_DETAIL_PAGE_LOADED] }!!
        assertEquals("HOME_LANDING", info.attributes[StringAnalyticsConstants.parentPageId.keyName])
    }

    @Test
    fun basicDetailsOfferConfiguredCategoriesAndRestoreTheSavedChoice() = runBlocking {
        store.setStepSubmittedData(FCOnboardingStepSubmittedData.BasicInfoStepData(
            BasicInfoStepSubmittedData("Asha Fresh", "C2", "Pharmacy", "9000000001", null, null)), DataCollectionStep.BASIC_DETAILS)
        awaitValue { store.getStepSubmittedData(DataCollectionStep.BASIC_DETAILS) }

        val vm = BasicDetailStepViewModel(analytics, repository, store, tasks).apply { initialAnalyticsInfo = AnalyticsInfoBuilder() }
        vm.loadBasicDetails()
        // Waits for the Success state; the cast extracts the step's render data.
        val data = (withTimeout(10_000) { vm.uiState.first { it is FCOnboardingStepUIState.Success } } as FCOnboardingStepUIState.Success).data
        assertEquals(listOf("C2"), data.businessTypes.map { it.id }) // config key fcCreationStoreFilterList = [C2]
        // The saved choice C2 is preselected and the saved store name is restored.
        assertEquals("C2", data.selectedBusinessType?.id)
        assertEquals("Asha Fresh", data.storeName)
        // the page-loaded event is tracked just after the state turns Success
        withTimeout(5_000) { while (synchronized(events) { PincodeBusinessAnalyticsEvent.ONBOARDING_BASIC_DETAIL_PAGE_LOADED !in events }) delay(20) }
    }

    @Test
    fun serviceabilityOptionsComeFromConfigAndRestoreTheSavedRadius() = runBlocking {
        store.setStepSubmittedData(FCOnboardingStepSubmittedData.ServiceabilityStepData(
            ServiceabilityStepSubmittedData(3, "BUYER_DELIVERY")), DataCollectionStep.SERVICEABILITY)
        awaitValue { store.getStepSubmittedData(DataCollectionStep.SERVICEABILITY) }

        val vm = FCServiceabilityViewModel(analytics, repository, store, tasks).apply { initialAnalyticsInfo = AnalyticsInfoBuilder() }
        vm.fetchRenderData()
        // renderData starts out empty, so the first non-empty list is the loaded set of options.
        val options = withTimeout(10_000) { vm.renderData.first { it.isNotEmpty() } }
        assertEquals(OrderServiceManagedType.BUYER_DELIVERY, options.single().type)
        // "other" entry first, then the configured radii; the saved radius 3 wins over the default 2
        assertEquals(listOf(0, 1, 2, 3), options.single().deliveryRadiusList.map { it.radius })
        assertEquals(3, vm.selectedRadius.value)

        // Choosing a custom radius of 7 must leave exactly one selected entry, holding 7.
        vm.selectRadius(7, isOther = true)
        assertEquals(7, vm.selectedRadius.value)
        assertEquals(listOf(7), vm.renderData.value.single().deliveryRadiusList.filter { it.selected }.map { it.radius })
    }

    @Test
    fun aSavedCustomRadiusIsRestoredInOthersAndCanBeChanged() = runBlocking {
        store.setStepSubmittedData(FCOnboardingStepSubmittedData.ServiceabilityStepData(
            ServiceabilityStepSubmittedData(7, "BUYER_DELIVERY")), DataCollectionStep.SERVICEABILITY)
        awaitValue { store.getStepSubmittedData(DataCollectionStep.SERVICEABILITY) }

        val vm = FCServiceabilityViewModel(analytics, repository, store, tasks).apply { initialAnalyticsInfo = AnalyticsInfoBuilder() }
        vm.fetchRenderData()
        val options = withTimeout(10_000) { vm.renderData.first { it.isNotEmpty() } }
        // 7 is not a configured radius (1, 2, 3): "Others" holds it, selected
        assertEquals(listOf(7), options.single().deliveryRadiusList.filter { it.selected && it.isOther }.map { it.radius })
        assertEquals(7, vm.selectedRadius.value)

        // Changing the custom value to 9 updates both selectedRadius and the single selected
        // entry.
        vm.selectRadius(9, isOther = true)
        assertEquals(9, vm.selectedRadius.value)
        assertEquals(listOf(9), vm.renderData.value.single().deliveryRadiusList.filter { it.selected }.map { it.radius })
    }

    @Test
    fun savedTimingsRestoreDaysAnd24HourDaysAndAcceptAnInOrderSlot() = runBlocking {
        // Day 1 spans 0 to 1439, which the assertions below expect to come back as open 24 hours;
        // day 2 has two separate slots.
        store.setStepSubmittedData(FCOnboardingStepSubmittedData.TimingsStepData(TimingsStepSubmittedData(
            listOf(DaySlotTime(1, 0, 1439), DaySlotTime(2, 540, 780), DaySlotTime(2, 960, 1260)), false)), DataCollectionStep.TIMINGS)
        awaitValue { store.getStepSubmittedData(DataCollectionStep.TIMINGS) }

        // This view model gets its own ToastPublisher over a new channel, and its toasts are never
        // read.
        val vm = FcTimingsViewModel(store, tasks, analytics, ToastPublisher(ToastChannel()))
        vm.initialAnalyticsInfo = AnalyticsInfoBuilder()
        vm.initStoreTimingsRenderData()
        // The !! requires the Success data to carry day slot items.
        val days = (withTimeout(5_000) { vm.uiState.first { it is FCOnboardingStepUIState.Success } } as FCOnboardingStepUIState.Success).data.timingsDaySlotItems!!
        // Only the days that were saved come back, in day order.
        assertEquals(listOf(1, 2), days.map { it.dayNum })
        assertTrue(days[0].isOpen24H)
        assertFalse(days[1].isOpen24H)
        // Moves the end of day 2's second slot, 960 to 1260, to 1300, which stays after its start;
        // the test expects false here for this in-order slot.
        assertFalse(vm.validateTimeSlotData(days[1].timeSlots, 
            com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlotSelectedState(days[1].timeSlots[1], 1, 1, isStartTime = false), 1300))
    }
}
