/*
 * Drives the screen shown after onboarding data is submitted. It polls the repository every five
 * seconds for the user's fulfilment centre ids, and once the first id is accessible it updates
 * login state, signals the UI through sessionResetState, tracks a registration-success event and
 * stops polling. A CTA click only records an analytics event. Both tracking paths read
 * initialAnalyticsInfo, so it must be set before onCtaClicked or a successful poll.
 */
package com.ixdabex.business.storeonboarding.cmp.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.network.b
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreRepository
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.repository.FCOnboardingRepository
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FCDataSubmittedScreenViewModel(
    private val fcOnboardingRepository: FCOnboardingRepository,
    private val onboardingAnalytics: OnboardingAnalytics,
    private val fulfilmentCentreRepository: FulfilmentCentreRepository,
    private val corePreferenceStore: CorePreferenceStore
) : ViewModel() {

    /**
     * Holds the running poll so a repeat call replaces it instead of starting a second loop.
     */
    private var checkJob: Job? = null
    lateinit var initialAnalyticsInfo: AnalyticsInfoBuilder

    /**
     * Compose state that changes from null to Unit when the session reset runs; the UI reacts to
     * that change. It is written from the IO dispatcher.
     */
    val sessionResetState: MutableState<Unit?> = mutableStateOf(null)

    private suspend fun resetUserSessionConfig() {
        b.c = false
        b.b = true
        corePreferenceStore.setLoginState(1)
        sessionResetState.value = Unit
    }

    fun onCtaClicked() {
        onboardingAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.FC_CREATION,
            PincodeBusinessAnalyticsEvent.ONBOARDING_CREATE_CATALOG_CLICKED,
            initialAnalyticsInfo
        )
    }

    fun checkFCStoreCreation() {
        // Cancel any earlier poll so only one loop runs at a time.
        checkJob?.cancel()
        checkJob = viewModelScope.launch(Dispatchers.IO) {
            // Poll every five seconds until the created store becomes accessible
            while (isActive) {
                // Failed results fall through to the delay, and the loop retries.
                when (val result = fcOnboardingRepository.getFulfilmentCenterIdList()) {
                    is ApiResult.Success -> {
                        val storeList = result.data
                        if (!storeList.isNullOrEmpty()) {
                            // Emitted on every poll that returns a non-empty list, even before
                            // access is granted, so it can fire many times.
                            StoreSwitchSession.emit("BUSINESS_SELECT")
                            // Only the first id in the list is checked.
                            if (fulfilmentCentreRepository.hasFulfilmentCenterAccess(storeList[0])) {
                                resetUserSessionConfig()
                                onboardingAnalytics.analyticsManager.track(
                                    category = PincodeBusinessAnalyticsCategory.FC_CREATION,
                                    event = PincodeBusinessAnalyticsEvent.REGISTRATION_SUCCESSFUL,
                                    properties = initialAnalyticsInfo
                                )
                                // Cancelling its own job ends the loop: the following delay throws
                                // CancellationException right away, and isActive turns false.
                                checkJob?.cancel()
                                checkJob = null
                            }
                        }
                    }
                    else -> {}
                }
                // The wait between attempts; for example, three failed checks mean at least
                // fifteen seconds before the fourth.
                delay(5_000L)
            }
        }
    }
}
