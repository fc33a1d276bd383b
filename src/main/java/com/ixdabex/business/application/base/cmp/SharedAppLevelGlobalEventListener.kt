package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraApi
import com.ixdabex.business.network.servertime.ServerTimeCallback
import com.ixdabex.business.rolesmanager.kmp.UserPermissionSyncHandler
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.usecase.BusinessOwnerRefreshUseCase
import com.ixdabex.business.utility.logger.Logger2
import com.ixdabex.business.utility.taskmanager.TaskManager2
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Minimal shared CMP bootstrap listener.
 */
internal object SharedAppLevelGlobalEventListener : KoinComponent {
    /**
     * This is 3,600,000 ms, so 5 hours is 18,000,000 and half an hour is 1,800,000, both within
     * Int.
     */
    private const val HOUR_IN_MILLI_SECOND = 60 * 60 * 1000
    private const val BUSINESS_OWNER_REFRESH_THRESHOLD_MILLI_SECOND = 5 * HOUR_IN_MILLI_SECOND
    private const val FC_DETAILS_REFRESH_THRESHOLD_MILLI_SECOND = HOUR_IN_MILLI_SECOND / 2

    private val Logger by inject<Logger2>()
    private val TaskManager by inject<TaskManager2>()
    private val sessionRepository: UserSessionHandler by inject()
    private val chimeraApi: ChimeraApi by inject()
    private val PincodeAnalytics: AnalyticsContract by inject()
    private val ServerTimeProvider: ServerTimeCallback by inject()
    private val businessOwnerRefreshUseCase: BusinessOwnerRefreshUseCase by inject()
    private val fulfilmentCenterRepository: FulfilmentCenterRepository by inject()
    private val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore by inject()
    private val KmmCorePreferenceStore: CorePreferenceStore by inject()
    private val userPermissionSyncHandler: UserPermissionSyncHandler by inject()
    private val rolesUseCase: UserPermissionUseCaseContract by inject()

    /**
     * Zero makes the first check pass, since the current epoch time far exceeds every threshold.
     */
    private var lastNotificationsSyncTime = 0L
    private var lastRolesSyncTime = 0L
    private var lastFcDetailsRefreshTime = 0L
    private var lastBusinessOwnerRefreshTime = 0L

    fun startObservers() {
        // Each collect suspends for as long as its flow runs, so separate launches keep one
        // observer from blocking the others.
        TaskManager.launchDefault {
            initUserStateObserver()
        }
        TaskManager.launchDefault {
            initApplicationStateObserver()
        }
        TaskManager.launchDefault {
            initFcDetailsInPincodeAnalyticsManager()
        }
    }

    private suspend fun initUserStateObserver() {
        sessionRepository.userStateFlow.collect { userState ->
            if (userState == null) return@collect
            when (userState) {
                is UserSessionData.SignedIn -> {
                    Logger.info { "User signed in state detected, initializing session data and analytics" }
                    rolesUseCase.refreshRoles()
                }
                UserSessionData.SignedOut -> {
                    Logger.info { "User signed out state detected, clearing session data and analytics" }
                    rolesUseCase.clearAddedRolesFromLocal()
                }
                is UserSessionData.FCSelected -> {
                    // A failed save throws out of collect and ends this observer, so later user
                    // states go unhandled.
                    KmmCorePreferenceStore.setFCId(userState.fcId).getOrThrow()

                    Logger.info { "User signed in state detected, initializing analytics" }

                    // This takes one snapshot of the roles; null or a false flag means no default
                    // roles are added.
                    val currentRolesData = rolesUseCase.getRolesFlow().first()

                    if(currentRolesData?.shouldAddDefaultRoles == true){
                        rolesUseCase.addRoles(currentRolesData.defaultRoles)
                    }
                }
                else -> { /* no-op */ }
            }
        }
    }

    private suspend fun initFcDetailsInPincodeAnalyticsManager() {
        // Only a new non-null centre id passes, so re-emitting the same id does nothing.
        currentFulfilmentCentreDataStore.fcIdFlow
            .filterNotNull()
            .distinctUntilChanged()
            .collect { id ->
                Logger.debug {
                    "Fulfilment center selection data is changed, syncing session and saving fc details in analytics."
                }
            }
    }

    /**
     * Re-verifies access to the current fulfilment centre at most once every 30 minutes
     * while a fulfilment centre is selected.
     * */
    private suspend fun initFCDetailsRefresh() {
        val now = Clock.System.now().toEpochMilliseconds()
        val shouldRefresh =
            now - lastFcDetailsRefreshTime > FC_DETAILS_REFRESH_THRESHOLD_MILLI_SECOND

        if (shouldRefresh && sessionRepository.isInFCSelectedState()) {
            // The timestamp is set before the lookup, so a missing, blank or failing centre still
            // waits the full 30 minutes before another check.
            lastFcDetailsRefreshTime = now
            currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id?.takeIf { it.isNotEmpty() }?.let { fcId ->
                fulfilmentCenterRepository.hasFulfilmentCenterAccess(fcId)
                lastFcDetailsRefreshTime = now
            }
        }
    }

    /**
     * Refreshes the business owner details at most once every 5 hours
     * while a fulfilment centre is selected.
     * */
    private suspend fun initBusinessOwnerRefresh() {
        val now = Clock.System.now().toEpochMilliseconds()
        val shouldRefresh =
            now - lastBusinessOwnerRefreshTime > BUSINESS_OWNER_REFRESH_THRESHOLD_MILLI_SECOND

        if (shouldRefresh && sessionRepository.isInFCSelectedState()) {
            // The timestamp is set before the call, so if the refresh throws, it is not retried
            // for 5 hours.
            lastBusinessOwnerRefreshTime = now
            businessOwnerRefreshUseCase()
        }
    }

    private suspend fun initApplicationStateObserver() {
        appStatesFlow.collect { state ->
            updatePincodeAnalyticsSession(state == ApplicationLifecycle.Initialized)
            // Every state updates the analytics session first; only Suspended also queues the
            // analytics-events sync.
            if (state != ApplicationLifecycle.Suspended) return@collect

            with(userPermissionSyncHandler) { processSyncRequest(WorkType.ANALYTICS_EVENTS_CREATION) }
        }
    }

    private suspend fun updatePincodeAnalyticsSession(finalResume: Boolean) {
        // Outside the fulfilment-centre-selected state, nothing syncs and no timestamp moves, so
        // the first event after selection can sync at once.
        if (sessionRepository.isInFCSelectedState().not()) return

        val now = Clock.System.now().toEpochMilliseconds()
        // Roles sync only on an Initialized state and at most every 5 hours, while notifications
        // sync on any state every 30 minutes.
        if (finalResume && now - lastRolesSyncTime > 5 * HOUR_IN_MILLI_SECOND) {
            lastRolesSyncTime = now
            rolesUseCase.syncRoles()
        }
        if (now - lastNotificationsSyncTime > HOUR_IN_MILLI_SECOND / 2) {
            with(userPermissionSyncHandler) { processSyncRequest(WorkType.NOTIFICATIONS) }

            // This is recorded only after the request returns, so a request that throws is retried
            // on the next lifecycle event.
            lastNotificationsSyncTime = now
        }
    }
}
