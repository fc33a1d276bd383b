/*
 * Holds the root screen's state as StateFlows and decides which start route the root view opens.
 * The init block starts collectors on login status, user id, the selected fulfilment centre, the
 * permission set and the attendance flags. Permission changes and check-in changes call
 * requestInitialisation, which computes the route through getInitialRoute, publishes it with the
 * current permissions in routeState and then sets readyState. getInitialRoute caches its answer in
 * initialRoute under routeMutex, so the cache must be cleared before a recomputation can yield a
 * different route. Click handlers run analytics, store deselection and checkout on the task
 * manager.
 */
package com.ixdabex.business.cmp.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.network.b
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.HomeScreenFeatureFlagFlow
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.attendance.cmp.datastore.AttendancePreferences
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.cmp.model.CheckOutReason
import com.ixdabex.business.cmp.model.CheckoutData
import com.ixdabex.business.cmp.model.RootComposeViewInitializationData
import com.ixdabex.business.cmp.model.StoreHomeData
import com.ixdabex.business.home.cmp.analytics.AnalyticsContextHolder
import com.ixdabex.business.home.cmp.analytics.AnalyticsTrackerHolder
import com.ixdabex.business.rolesmanager.kmp.model.PermissionSet
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreRepository
import com.ixdabex.business.storedata.cmp.util.FulfilmentCenterMapper
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RootComposeViewViewModel(
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val sessionStore: UserSessionHandler,
    private val taskManager: TaskManager,
    private val fulfilmentCentreRepository: FulfilmentCentreRepository,
    private val homeAnalytics: AnalyticsContextHolder,
    private val storeSwitchAnalytics: AnalyticsTrackerHolder,
    val featureFlagFlow: HomeScreenFeatureFlagFlow,
    userPermissionUseCase: UserPermissionUseCase,
    private val preferenceRepository: CorePreferenceStore,
    private val attendanceManager: AttendanceManager ,
    private val logger: Logger
) : ViewModel() {
    /**
     * Cached start route, read and written only under routeMutex; null means the next
     * getInitialRoute call recomputes it.
     */
    internal var initialRoute: String? = null
    /**
     * Receives the raw login status value emitted by the session handler, and stays null until the
     * first emission.
     */
    internal val tabIndexState = MutableStateFlow<Int?>(null)
    internal val tabIndex: StateFlow<Int?> = tabIndexState.asStateFlow()
    internal val readyState = MutableStateFlow(false)

    val ready = readyState.asStateFlow()
    val routeState = MutableStateFlow<RootComposeViewInitializationData?>(null)
    val route = routeState.asStateFlow()

    // Whether the user's selected store is active
    private val centreActive = MutableStateFlow(false)
    val centreActiveFlow = centreActive.asStateFlow()

    val storeSelecting = MutableStateFlow(false)
    val storeSelectingFlow = storeSelecting.asStateFlow()

    val selectedNavItem = MutableStateFlow(NavItem.HOME)  // Track selected nav item
    val navItem= selectedNavItem
    val storeDetails = MutableStateFlow<StoreHomeData?>(null)
    val storeDetailsFlow = storeDetails.asStateFlow()

    val homeReady = MutableStateFlow(false)
    val homeReadyFlow=homeReady.asStateFlow()


    //  Permission state (single source of truth)
    private val features = MutableStateFlow<Set<String>>(emptySet())
    val featuresFlow = features.asStateFlow()

    private val roles = MutableStateFlow<Set<String>>(emptySet())
    val rolesFlow = roles

    //  Permissions loaded
    val permissionsLoaded = MutableStateFlow(false)
    val permissionsLoadedFlow = permissionsLoaded.asStateFlow()

    private val checkedIn = MutableStateFlow(false)
    val checkedInFlow = checkedIn.asStateFlow()

    @JvmField val attendanceFeatureEnabled = MutableStateFlow(false)
    val attendanceFeatureEnabledFlow = attendanceFeatureEnabled.asStateFlow()

    /**
     * Serialises access to initialRoute, so concurrent route requests compute it once and later
     * callers get the cached value.
     */
    private val routeMutex = Mutex()

    init {
        // If login is disabled, the UI is ready immediately
        val loginEnabled = b.b
        if (!loginEnabled) readyState.value = true
        // create a viewModel scope Coroutine, collect in that

        viewModelScope.launch {
            // Runs for the ViewModel's lifetime, because viewModelScope is cancelled only when the
            // ViewModel is cleared.
            sessionStore.observeLoginStatus().collect { status ->
                tabIndexState.value = status
            }
        }

            // Observe the selected fulfilment centre
            viewModelScope.launch {
                // A null emission sets centreActive to false but leaves storeDetails at its
                // previous value, because the let block is skipped.
                fulfilmentCentreDataStore.getAsFlow().collect { details ->
                    centreActive.value = details != null && FulfilmentCenterMapper.isFulfilmentCentreEnabled(details)
                    // Builds the subtitle as "locality, city", so locality "Andheri" and city
                    // "Mumbai" give "Andheri, Mumbai".
                    details?.let { storeDetails.value = StoreHomeData(it.name, "${details.address.locality}, ${details.address.city}") }
                }
            }

            viewModelScope.launch { featureFlagFlow.startFeatureFlagUpdates() }

            //READY STATE FOR HOME
            viewModelScope.launch {
                // combine emits only after both flows have emitted at least once. The pair (1, "")
                // gives false, and (1, "u42") gives true.
                combine(
                    sessionStore.observeLoginStatus(),
                    sessionStore.observeUserId(),
                    ) { login, userId ->
                    login == 1 && !userId.isNullOrEmpty()
                }.collect { ready ->

                    homeReady.value = ready

                }
            }


        userPermissionUseCase.permissionFlow
            .onEach { permissionSet ->

                when (permissionSet) {

                    is PermissionSet.FcBePermissions -> {

                        // Set equality is used here, so an emission with the same contents in a
                        // new set instance does not count as a change.
                        val permissionsChanged =
                            permissionSet.fcPermissions != features.value ||
                                    permissionSet.bePermissions != rolesFlow.value

                        // Features already received from an earlier emission
                        if (features.value.isNotEmpty()) {
                            permissionsLoaded.value = true
                        }

                        // Identical repeated emissions skip requestInitialisation, which avoids
                        // republishing the route for no reason.
                        if (permissionsChanged) {
                            features.value = permissionSet.fcPermissions
                            roles.value = permissionSet.bePermissions

                            requestInitialisation()
                        }
                    }
                    else ->{
                        // Any other PermissionSet variant clears both sets. It does not touch
                        // permissionsLoaded and does not request a new route.
                        features.value = emptySet()
                        roles.value = emptySet()
                    }
                }
            }
            .launchIn(viewModelScope)


        // collectLatest cancels the inner check-in collection whenever the enabled flag changes,
        // so turning attendance off stops route recomputation driven by check-in.
        viewModelScope.launch {
            // 1. Reactively check if the feature is enabled for the store
            attendanceManager.isAttendanceFeatureEnabledForStoreFlow()
                .collectLatest { isAttendanceEnabled ->

                    logger.logDebug("ATMANAGER","isAttendanceFeatureEnabledFlow = $isAttendanceEnabled")


                if (isAttendanceEnabled) {

                    // 2. Inner collect for check-in status (only runs when attendance is enabled)
                    val auth = AttendancePreferences.isCheckedInKey
                    // A missing stored value becomes false, so the user counts as not checked in
                    // until the flag is written.
                    attendanceManager.attendanceDataStore.getAsync(auth)
                        .map { attendance -> attendance ?: false }
                        .onEach {
                            logger.logDebug("ATMANAGER","on Each Check in flag = $it")

                            checkedIn.value = it

                            // Side effect: a direct consequence of the state change
                            if (it) {
                                attendanceManager.startCheckInGeofencing()
                            }else{
                                // The safe call makes this a no-op when no geofencing job exists.
                                attendanceManager.geofencingJob?.cancel()
                            }

                            // The UI is marked not ready before the cache is cleared.
                            // requestInitialisation sets it back to true only after the new route
                            // is published.
                            readyState.value = false

                            // Clear the cached route
                            routeMutex.withLock { initialRoute = null }

                            // trigger route calculation again
                            requestInitialisation()
                        }
                        .collect()
                } else{
                    // Attendance disabled for the store: treat the user as checked in
                    checkedIn.value = true
                }
            }
        }
    }

    /**
     * The checks run top to bottom and the first match wins. For example, a logged-in user with a
     * completed login flow but no fulfilment centre id gets "business" even if checked in. The
     * lock is held across the suspending session and store calls, so a second caller waits for
     * them to finish.
     */
    suspend fun getInitialRoute(): String {
        routeMutex.withLock {
        // Only a null cache triggers the checks. Otherwise the earlier result is returned even if
        // session or store state has changed since.
        if (initialRoute == null) {
            initialRoute = when {
                // 1  Onboarding highest priority
                b.c -> "onboarding"

                // 2  Login flow
                !b.b -> "login"

                // 3  Not logged in
                !sessionStore.isLoggedIn() -> "login"

                // 4  Login flow incomplete
                !sessionStore.isLoginFlowCompleted() -> "login"

                // 5  No fulfilment centre selected
                fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id.isNullOrEmpty() -> "business"

                // 6  Attendance check-in state
                attendanceManager.getIsCheckedIn() -> "home"

                else -> "attendance"
            }
        }
        // Logs under the same tag as the attendance collector, so route decisions and check-in
        // changes appear together.
        logger.logDebug("ATMANAGER","getInitialRoute = $initialRoute")

        // This cannot be null here, because the value was assigned above while the same lock was
        // held.
        return initialRoute!!
        }
    }

    /**
     * Sends the side menu item's title as the only event property.
     */
    fun trackSideMenuClick(itemTitle: String) {
        homeAnalytics.contract.track(
            category = PincodeBusinessAnalyticsCategory.HOME,
            event = PincodeBusinessAnalyticsEvent.SIDE_MENU_CLICKED,
            properties = AnalyticsEventFactory.create { putString(StringAnalyticsConstants.menuItem, itemTitle) }
        )
    }

    /**
     * Handle store selection click - show confirmation dialog
     */
    fun onSelectStoreClick() {
        // Analytics runs asynchronously on the task manager, and an empty string is sent when no
        // store is selected.
        taskManager.launchDefault {
            // 1. Fetch the current store ID
            val currentStoreId =
                fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id.orEmpty()

            // 2. Fetch the organizationId from the preference store
            val organizationId = preferenceRepository.getOrganizationId()

            // 3. Create parameters for the switch analytics
            val eventParameters: AnalyticsInfoBuilder.() -> Unit = {
                putString(StringAnalyticsConstants.fcId, currentStoreId)
                putString(StringAnalyticsConstants.organisationId, organizationId)
            }

            // 4. Track the new event
            storeSwitchAnalytics.contract.track(
                category = PincodeBusinessAnalyticsCategory.STORE_SWITCH,
                event = PincodeBusinessAnalyticsEvent.STORE_SWITCHER_DROPDOWN_BUTTON_CLICKED,
                properties = AnalyticsEventFactory.create(eventParameters)
            )
        }
        // Set right away, without waiting for the analytics task, so the selector can open
        // immediately.
        storeSelecting.value = true
    }

    /**
     * Handle store switch - executes onSuccess after deselecting store
     * This allows the NavHost to route to StoreSelector
     */
    fun onSwitchBusinessClick(onSuccess: () -> Unit) {
        // The selection is cleared and the deselection broadcast before onSuccess runs, so
        // navigation happens only after the data layer holds no store. onSuccess is invoked from
        // the task manager's coroutine, not from the caller's thread.
        taskManager.launchDefault {
            // Deselect the store from data layer
            fulfilmentCentreRepository.clearSelectedFulfilmentCentreDetails()
            // Broadcast the store deselection
            StoreSwitchSession.emit("STORE_DESELECT")
            // Execute the callback for navigation
            onSuccess.invoke()
        }
    }

    fun onUserCheckout() {
        taskManager.launchDefault {
            // Checks out with the manual reason and an empty analytics builder. If this changes
            // the stored check-in flag, the collector in init clears the cached route and
            // recomputes it.
            attendanceManager.handleManualCheckOut(CheckoutData(CheckOutReason.MANUAL_CHECK_OUT, AnalyticsInfoBuilder()))
        }
    }

    /** Computes the start route once the root view is shown. */
    fun observeAuthState() = requestInitialisation()

    /**
     * Overwrites the current item. The same MutableStateFlow is also exposed directly as navItem.
     */
    fun updateSelectedNavItem(navItem: NavItem) {
        selectedNavItem.value = navItem
    }

    /**
     * Does not clear initialRoute itself. Calls driven by permission changes therefore reuse the
     * cached route and only refresh the permission sets carried in routeState.
     */
    fun requestInitialisation() {
        logger.logDebug("ATMANAGER","requestInitialisation")

        // Mirrors the init check, so the UI is shown even before the route task finishes in that
        // mode.
        if(!b.b) readyState.value = true
        taskManager.launchDefault {

            delay(100)

            // May suspend while another coroutine holds routeMutex.
            val initialRoute = getInitialRoute()

            // Captures features and roles at this moment. Later permission updates appear only
            // through another requestInitialisation call.
            routeState.value =
                RootComposeViewInitializationData(
                    initialRoute = initialRoute,
                    fcPermissions = features.value,
                    bePermissions = roles.value
                )

            // Set after routeState, so observers that wait for ready already see the new route.
            readyState.value = true
        }
    }
}
