/*
 * Holds lazily resolved Koin dependencies and wall-clock timestamps in a single shared object, and
 * runs throttled background refreshes for the signed-in session. startObservers launches three
 * independent tasks through the task manager. The two suspend refresh methods compare the current
 * epoch millis with the time they last ran, and act only while the session reports a selected
 * fulfilment centre. The timestamps are plain mutable fields on this object, so every caller sees
 * and updates the same throttle state.
 */
package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraApi
import com.ixdabex.business.network.servertime.ServerTimeCallback
import com.ixdabex.business.rolesmanager.kmp.UserPermissionSyncHandler
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.usecase.BusinessOwnerRefreshUseCase
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Minimal shared CMP bootstrap listener.
 */
internal object SharedAppLevelGlobalEventListener : KoinComponent {
    /**
     * 60 × 60 × 1000 = 3,600,000 ms.
     */
    private const val HOUR_IN_MILLI_SECOND = 60 * 60 * 1000
    /**
     * 5 × 3,600,000 = 18,000,000 ms.
     */
    private const val BUSINESS_OWNER_REFRESH_THRESHOLD_MILLI_SECOND = 5 * HOUR_IN_MILLI_SECOND
    /**
     * Integer division gives 1,800,000 ms, which is 30 minutes.
     */
    private const val FC_DETAILS_REFRESH_THRESHOLD_MILLI_SECOND = HOUR_IN_MILLI_SECOND / 2

    /**
     * inject returns a Lazy, so each dependency is resolved from Koin on the first .value read,
     * not when this object is created.
     */
    internal val loggerLazy = inject<Logger>()
    internal val taskManagerLazy = inject<TaskManager>()
    internal val sessionRepositoryLazy = inject<UserSessionHandler>()
    internal val chimeraRequestLazy = inject<ChimeraApi>()
    internal val pincodeAnalyticsLazy = inject<AnalyticsContract>()
    internal val serverTimeProviderLazy = inject<ServerTimeCallback>()
    /**
     * The property delegate resolves on first access, like the Lazy fields above but without
     * exposing the Lazy.
     */
    private val businessOwnerRefreshUseCase: BusinessOwnerRefreshUseCase by inject()
    private val fulfilmentCenterRepository: FulfilmentCenterRepository by inject()
    internal val currentFulfilmentCentreDataStoreLazy = inject<CurrentFulfilmentCentreDataStore>()
    internal val userPermissionSyncHandlerLazy = inject<UserPermissionSyncHandler>()
    internal val rolesUseCaseLazy = inject<UserPermissionUseCaseContract>()

    // Lazy initialisers the resource suppliers construct; each resolves one dependency from Koin.
    class LoggerProvider(private val owner: KoinComponent) : () -> Logger {
        override fun invoke() = owner.getKoin().get<Logger>()
    }
    class TaskManagerProvider(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }
    class SessionRepositoryProvider(private val owner: KoinComponent) : () -> UserSessionHandler {
        override fun invoke() = owner.getKoin().get<UserSessionHandler>()
    }
    class AnalyticsContractProvider(private val owner: KoinComponent) : () -> AnalyticsContract {
        override fun invoke() = owner.getKoin().get<AnalyticsContract>()
    }
    class ServerTimeProvider(private val owner: KoinComponent) : () -> ServerTimeCallback {
        override fun invoke() = owner.getKoin().get<ServerTimeCallback>()
    }
    /**
     * Despite its name, this returns a UserPermissionSyncHandler; DispatcherInitializer and
     * RepositoryInitializer likewise return the types in their signatures.
     */
    class ScopeInitializer(private val owner: KoinComponent) : () -> UserPermissionSyncHandler {
        override fun invoke() = owner.getKoin().get<UserPermissionSyncHandler>()
    }
    class DispatcherInitializer(private val owner: KoinComponent) : () -> ChimeraApi {
        override fun invoke() = owner.getKoin().get<ChimeraApi>()
    }
    class RepositoryInitializer(private val owner: KoinComponent) : () -> FulfilmentCenterRepository {
        override fun invoke() = owner.getKoin().get<FulfilmentCenterRepository>()
    }
    class RolesUseCaseProvider(private val owner: KoinComponent) : () -> UserPermissionUseCaseContract {
        override fun invoke() = owner.getKoin().get<UserPermissionUseCaseContract>()
    }
    class BusinessOwnerRefreshUseCaseProvider(private val owner: KoinComponent) : () -> BusinessOwnerRefreshUseCase {
        override fun invoke() = owner.getKoin().get<BusinessOwnerRefreshUseCase>()
    }

    /**
     * Starting at 0 makes the first check pass, since any current epoch time minus 0 exceeds both
     * thresholds.
     */
    internal var lastPermissionSyncTime = 0L
    internal var lastServerTimeSyncTime = 0L
    private var lastFcDetailsRefreshTime = 0L
    private var lastBusinessOwnerRefreshTime = 0L

    /**
     * Each observer is launched as a separate task, so no order among the three is enforced.
     */
    fun startObservers() {
        taskManagerLazy.value.launchDefault {
            initUserStateObserver()
        }
        taskManagerLazy.value.launchDefault {
            initApplicationStateObserver()
        }
        taskManagerLazy.value.launchDefault {
            initFcDetailsInPincodeAnalyticsManager()
        }
    }

    /**
     * Re-verifies access to the current fulfilment centre at most once every 30 minutes
     * while a fulfilment centre is selected.
     * */
    internal suspend fun initFCDetailsRefresh() {
        val now = Clock.System.now().toEpochMilliseconds()
        val shouldRefresh =
            now - lastFcDetailsRefreshTime > FC_DETAILS_REFRESH_THRESHOLD_MILLI_SECOND

        if (shouldRefresh && sessionRepositoryLazy.value.isInFCSelectedState()) {
            // The time is stamped before the lookup, so a missing or empty centre id still starts
            // a new 30-minute window.
            lastFcDetailsRefreshTime = now
            // Null details, a null id or an empty id skip the access check, and the check's result
            // is not used here.
            currentFulfilmentCentreDataStoreLazy.value.getCurrentFulfilmentCentreDetailsSafely()?.id?.takeIf { it.isNotEmpty() }?.let { fcId ->
                fulfilmentCenterRepository.hasFulfilmentCenterAccess(fcId)
                // This writes the same value already stored above.
                lastFcDetailsRefreshTime = now
            }
        }
    }

    /**
     * Refreshes the business owner details at most once every 5 hours
     * while a fulfilment centre is selected.
     * */
    internal suspend fun initBusinessOwnerRefresh() {
        val now = Clock.System.now().toEpochMilliseconds()
        val shouldRefresh =
            now - lastBusinessOwnerRefreshTime > BUSINESS_OWNER_REFRESH_THRESHOLD_MILLI_SECOND

        if (shouldRefresh && sessionRepositoryLazy.value.isInFCSelectedState()) {
            // The time is stored before refresh runs, so an attempt that ends early still delays
            // the next one by 5 hours.
            lastBusinessOwnerRefreshTime = now
            businessOwnerRefreshUseCase.refresh()
        }
    }
}
