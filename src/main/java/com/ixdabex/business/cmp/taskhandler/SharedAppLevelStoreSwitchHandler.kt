/*
 * Keeps per-store app state in step with store switch events from a shared session stream. init
 * starts a coroutine on the task manager that hands each emitted action string to
 * handleStoreSwitchEvent. On store selection it fetches remote configs, sets analytics unit and
 * listing ids, resumes the order screen and refreshes user permissions. On deselection it clears
 * feature gates, checks the user out of attendance, and clears the same configs, the analytics ids
 * and the permissions.
 */
package com.ixdabex.business.cmp.taskhandler

import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.cmp.model.CheckOutReason
import com.ixdabex.business.cmp.model.CheckoutData
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraApi
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SharedAppLevelStoreSwitchHandler : KoinComponent {

    /**
     * Each field is resolved from Koin lazily on first access, so Koin must be started before the
     * handler first uses one.
     */
    private val taskManager by inject<TaskManager>()
    private val featureGates by inject<FulfilmentCentreLevelFeatureGatesData>()
    private val analyticsContract by inject<AnalyticsContract>()
    private val chimeraApi by inject<ChimeraApi>()
    private val currentFulfilmentCentreDataStore by inject<CurrentFulfilmentCentreDataStore>()
    private val attendanceManager by inject<AttendanceManager>()
    private val orderContract by inject<OrderScreenContract>()
    private val userPermissionUseCase by inject<UserPermissionUseCaseContract>()

    /**
     * This provider and the ones below ask the owner's Koin for their dependency on every invoke
     * instead of keeping an instance.
     */
    class AttendanceManagerProvider(private val owner: KoinComponent) : () -> AttendanceManager {
        override fun invoke() = owner.getKoin().get<AttendanceManager>()
    }
    class OrderContractProvider(private val owner: KoinComponent) : () -> OrderScreenContract {
        override fun invoke() = owner.getKoin().get<OrderScreenContract>()
    }
    class RolesManagerUseCaseProvider(private val owner: KoinComponent) : () -> UserPermissionUseCaseContract {
        override fun invoke() = owner.getKoin().get<UserPermissionUseCaseContract>()
    }
    class CurrentFulfilmentCentreDataStoreProvider(private val owner: KoinComponent) : () -> CurrentFulfilmentCentreDataStore {
        override fun invoke() = owner.getKoin().get<CurrentFulfilmentCentreDataStore>()
    }
    class FeatureGatesDataProvider(private val owner: KoinComponent) : () -> FulfilmentCentreLevelFeatureGatesData {
        override fun invoke() = owner.getKoin().get<FulfilmentCentreLevelFeatureGatesData>()
    }
    class DenyLazyInitializer(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }
    class RefreshLazyInitializer(private val owner: KoinComponent) : () -> ChimeraApi {
        override fun invoke() = owner.getKoin().get<ChimeraApi>()
    }
    class StoreLazyInitializer(private val owner: KoinComponent) : () -> AnalyticsContract {
        override fun invoke() = owner.getKoin().get<AnalyticsContract>()
    }

    /**
     * Each call launches a further collector, so this is meant to run once at startup.
     */
    fun init() {
        taskManager.launchDefault {
            // collect handles events one at a time: a new action is not processed until the
            // suspending calls for the previous one have returned.
            StoreSwitchSession.events.collect { handleStoreSwitchEvent(it) }
        }
    }

    private suspend fun handleStoreSwitchEvent(action: String) {
        // Actions are matched as exact strings, and any other value passes through with no effect.
        when (action) {
            "STORE_SELECT" -> {
                // Configs are fetched first so later steps run after fetchConfigs returns; the
                // second list repeats two of the five keys from the first.
                chimeraApi.fetchConfigs(
                    arrayListOf(
                        "appLevelFeatureGates",
                        "catalogConfig",
                        "orderConfig",
                        "crmConfig",
                        "announcementInfo"
                    ),
                    arrayListOf(
                        "appLevelFeatureGates",
                        "orderConfig"
                    )
                )
                // If no current centre is available this returns null and the analytics ids are
                // left as they are, for example still cleared by an earlier deselect.
                val currentFc = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()
                if(currentFc != null) {
                    analyticsContract.setUnitAndListingIds(currentFc.unitId, currentFc.listingId)
                }
                orderContract.onResume()
                userPermissionUseCase.refreshUserPermissions()
            }
            "STORE_DESELECT" -> {
                featureGates.clearData()
                // The check-out is tagged with the STORE_SWITCH reason to mark it as caused by
                // leaving the store.
                attendanceManager.handleManualCheckOut(CheckoutData(CheckOutReason.STORE_SWITCH))
                // The same five keys fetched on select are cleared here, so the next select loads
                // them again.
                chimeraApi.clearConfigs(
                    arrayListOf(
                        "appLevelFeatureGates",
                        "catalogConfig",
                        "orderConfig",
                        "crmConfig",
                        "announcementInfo"
                    )
                )
                // Undoes the ids set on select, just as the next line undoes the permission
                // refresh.
                analyticsContract.clearIds()
                userPermissionUseCase.clearUserPermissions()
            }
            "BUSINESS_SELECT" -> {

            }
            "BUSINESS_DESELECT" -> {

            }
        }
    }
}
