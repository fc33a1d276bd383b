/*
 * Prefills the settlement details screen with the account number and IFSC from the first account
 * of the stored KYC data. initSettlementData reads that data in a background coroutine and exposes
 * both values through accountNumber and ifsc, which start as empty strings. It then sends the
 * settlement page-loaded event, which needs initialAnalyticsInfo to be assigned first.
 */
package com.ixdabex.business.storeonboarding.cmp.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FCSettlementDetailsViewModel(
    private val onboardingDataStore: OnboardingDataStore,
    private val taskManager: TaskManager,
    private val analytics: OnboardingAnalytics,
) : ViewModel() {
    /**
     * Read only by the page-loaded event. If it is still unassigned, the access throws, the catch
     * below swallows the error, and no event is sent.
     */
    lateinit var initialAnalyticsInfo: AnalyticsInfoBuilder

    private val mutableAccountNumber = MutableStateFlow("")

    val accountNumber: StateFlow<String> = mutableAccountNumber.asStateFlow()

    private val mutableIfsc = MutableStateFlow("")

    val ifsc: StateFlow<String> = mutableIfsc.asStateFlow()

    fun initSettlementData() {
        taskManager.defaultScope().launch {
            try {
                val kycData = onboardingDataStore.getKycData()
                // Null KYC data leaves both fields empty, but the page-loaded event is still sent.
                kycData?.let {
                    // An empty settlementEntityInfo list leaves both fields as empty strings.
                    val settlementEntityAccounts =
                        it.settlementEntityInfo.firstOrNull()?.accounts.orEmpty()
                    if (settlementEntityAccounts.isNotEmpty()) {
                        // Only the first account of the first settlement entity is used, and any
                        // others are ignored.
                        val accounts = settlementEntityAccounts[0]
                        mutableAccountNumber.value = accounts.accountNo.toString()
                        mutableIfsc.value = accounts.ifsc.toString()
                    }
                }
                analytics.analyticsManager.track(
                    category = PincodeBusinessAnalyticsCategory.FC_CREATION,
                    event = PincodeBusinessAnalyticsEvent.ONBOARDING_SETTLEMENT_PAGE_LOADED,
                    properties = initialAnalyticsInfo,
                )
            } catch (e: Exception) {
                // Any failure, from the store read or from tracking, is printed here. The fields
                // keep whatever was set before it, and the event may not be sent.
                e.printStackTrace()
            }
        }
    }
}
