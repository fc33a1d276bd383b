/*
 * Backs the profile screen by exposing the selected fulfilment centre, the user's phone number and
 * the notification setting as read-only state flows, filled from stores in a background task
 * started at construction. Logout clears the session, fulfilment-centre data and preferences in a
 * fixed order inside a launched coroutine, while the logout click is tracked straight away on the
 * caller's thread. The notification toggle writes the preference, reads it back, and publishes the
 * stored value rather than the requested one.
 */
package com.ixdabex.business.profile.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.catalog.cmp.navigation.NavConfigurer
import com.ixdabex.business.compose.InitialisationHandler
import com.ixdabex.business.cmp.model.CheckOutReason
import com.ixdabex.business.cmp.model.CheckoutData
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.profile.cmp.analytics.ProfileAnalytics
import com.ixdabex.business.profile.cmp.analytics.ProfileScreen
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetails
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys
import com.ixdabex.pincode.core.kmm.preference.AppLevelPreferenceStore
import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import com.ixdabex.pincode.core.kmm.session.UserStateChangeData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    analyticsContract: AnalyticsContract,
    private val taskManager: TaskManager,
    private val userPreferences: CorePreferenceStore,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val analyticsTracker: ProfileAnalytics,
    private val settingsPreferences: AppLevelPreferenceStore,
    private val orderNavigator: OrderScreenContract,
    private val sessionManager: UserSessionHandler,
    private val checkoutHandler: InitialisationHandler,
) : BasePageViewModel(analyticsContract) {
    /**
     * Holds null until the init load finishes, and stays null if the store returns no centre.
     */
    private val _selectedFulfilmentCenterDetails: MutableStateFlow<FulfilmentCenterDetails?> =
        MutableStateFlow(null)
    val selectedFulfilmentCenterDetails: StateFlow<FulfilmentCenterDetails?> =
        _selectedFulfilmentCenterDetails.asStateFlow()

    /**
     * Null until the init load reads the phone number from the preference store.
     */
    private val _usersPhoneNumber: MutableStateFlow<String?> = MutableStateFlow(null)
    val usersPhoneNumber: StateFlow<String?> = _usersPhoneNumber.asStateFlow()

    /**
     * Starts at true so the switch matches the default used when no preference is stored.
     */
    private val _notificationSwitchState = MutableStateFlow(true)
    val notificationSwitchState: StateFlow<Boolean> = _notificationSwitchState.asStateFlow()

    /**
     * All three values load in one launched task, so observers first see the initial values and
     * then the loaded ones.
     */
    init {
        taskManager.defaultScope().launch {
            _selectedFulfilmentCenterDetails.value =
                fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()
            _usersPhoneNumber.value = userPreferences.readValue(CoreConfigKeys.phoneNumberKey)
            _notificationSwitchState.value = settingsPreferences.readValueOrDefault(
                defaultValue = true,
                key = AppLevelPreferenceStore.notificationsEnabled
            )
        }
    }

    override fun getPageAnalytics(): ScreenAnalytics = ProfileScreen.PROFILE_HOME

    fun onLogout() {
        taskManager.defaultScope().launch {
            // Reset the shared static flag before the session is cleared
            com.airbnb.lottie.network.b.b = false
            // Both IDs are read before the session and preferences are cleared, so the
            // state-change event can still carry them.
            val userId = userPreferences.getEncryptedUserId()
            val orgId = userPreferences.getOrganizationId()
            sessionManager.clearLoginSession()
            fulfilmentCentreDataStore.clearData()
            checkoutHandler.initialise(CheckoutData(CheckOutReason.LOG_OUT))
            UserSessionEvents.emitStateChange(UserStateChangeData(0, userId, orgId))
            // Preferences are cleared last, after the event has been sent, because the IDs were
            // already copied into local values.
            userPreferences.clearData()
        }
        // Tracking runs right after the coroutine is launched and does not wait for it, so the
        // event can be sent before the logout steps finish.
        val category = PincodeBusinessAnalyticsCategory.PROFILE
        val event = PincodeBusinessAnalyticsEvent.LOGOUT_CLICKED
        val analyticsInfo = AnalyticsEventFactory.create(NavConfigurer(4))
        analyticsTracker.analyticsContract.track(category, event, analyticsInfo)
    }

    /**
     * For example, with isOn = false and a stored read-back of false, the switch shows false and
     * onResume is called. If the read-back falls back to the default true, the switch shows true
     * and onResume is not called.
     */
    fun toggleNotificationSwitch(isOn: Boolean) {
        taskManager.defaultScope().launch {
            settingsPreferences.setValue(
                isOn,
                key = AppLevelPreferenceStore.notificationsEnabled
            )
            val newValue = settingsPreferences.readValueOrDefault(
                defaultValue = true,
                key = AppLevelPreferenceStore.notificationsEnabled
            )
            _notificationSwitchState.value = newValue
            // The navigator resumes only when the stored value matches the value the user asked
            // for.
            if (isOn == newValue) orderNavigator.onResume()
        }
    }
}
