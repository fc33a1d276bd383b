/*
 * Keeps app-wide reactions to session changes in one singleton. startObservers launches two
 * collectors through the injected TaskManager: one on UserSessionEvents.stateChanges and one on
 * StoreSwitchSession.events. User state changes are passed to CRMCore as login or logout, and a
 * logout also deregisters the device through NohaDeregisterService. Store switch events register
 * or deregister the device. After every handled event, and once at start-up,
 * initFirebaseCustomParams rewrites the Crashlytics keys and user id from the fulfilment centre
 * store, the device id generator and the preference store.
 */
package com.ixdabex.business.cmpapp.eventObserver

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.valdano.crm.api.CRMCore
import com.valdano.crm.api.UserStateType
import com.ixdabex.business.announcements.kmp.config.AnnouncementChimeraValueUpdateObserver
import com.ixdabex.business.crm.contract.noha.NohaDeregisterService
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

object AndroidAppLevelEventObserver : KoinComponent {

    /**
     * Koin resolves these fields lazily on first access, so startObservers must run only after the
     * Koin graph holding these types has been started.
     */
    private val taskManager: TaskManager by inject()
    private val userStateService: CRMCore by inject()
    private val nohaService: NohaDeregisterService by inject()
    private val sessionService: CorePreferenceStore by inject()
    private val logger: Logger by inject()
    private val deviceIdentifier: DeviceIdGenerator by inject()
    private val fulfilmentCentreStore: CurrentFulfilmentCentreDataStore by inject()

    /** The object itself, under the name the lazy suppliers read. */
    @JvmField val instance = this

    /**
     * Each provider below is a function object that looks up its type in the owner's Koin
     * container on every invoke, instead of keeping the resolved value as the injected fields
     * above do.
     */
    class TaskManagerProvider(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }
    class CrmApiProvider(private val owner: KoinComponent) : () -> CRMCore {
        override fun invoke() = owner.getKoin().get<CRMCore>()
    }
    class NohaServiceProvider(private val owner: KoinComponent) : () -> NohaDeregisterService {
        override fun invoke() = owner.getKoin().get<NohaDeregisterService>()
    }
    class SessionServiceProvider(private val owner: KoinComponent) : () -> CorePreferenceStore {
        override fun invoke() = owner.getKoin().get<CorePreferenceStore>()
    }
    class DeviceIdentifierProvider(private val owner: KoinComponent) : () -> DeviceIdGenerator {
        override fun invoke() = owner.getKoin().get<DeviceIdGenerator>()
    }
    class FulfilmentCentreDataStoreProvider(private val owner: KoinComponent) : () -> CurrentFulfilmentCentreDataStore {
        override fun invoke() = owner.getKoin().get<CurrentFulfilmentCentreDataStore>()
    }

    /**
     * Each call launches its own task and rewrites all four Crashlytics values. With no stored
     * fulfilment centre details, listing_id and unit_id are set to empty strings rather than left
     * unset, so values from an earlier call are overwritten.
     */
    private fun initFirebaseCustomParams() {
        taskManager.launchDefault {
            val details = fulfilmentCentreStore.getCurrentFulfilmentCentreDetailsSafely()
            val listingId = details?.listingId
                ?: ""
            Firebase.crashlytics.setCustomKey(
                "listing_id",
                listingId
            )

            val unitId = details?.unitId
                ?: ""
            Firebase.crashlytics.setCustomKey(
                "unit_id",
                unitId
            )

            val deviceId =
                deviceIdentifier.generateDeviceIdSync()
            Firebase.crashlytics.setCustomKey(
                "device_id",
                deviceId
            )

            // A null encrypted id is replaced with an empty string, so the previously set
            // Crashlytics user id is overwritten rather than kept.
            val userId = sessionService.getEncryptedUserId() ?: ""
            Firebase.crashlytics.setUserId(
                userId
            )
        }
    }

    fun startObservers() {

        /********** initUserStateObserver() starts here ***********/
        logger.logDebug("AndroidAppLevelEventObserver", "in initUserStateObserver")
        taskManager.launchDefault {
            // filterNotNull drops null emissions before the when runs. The state is an Int where 1
            // means login and 0 means logout; any other value, such as 2, only refreshes the
            // Crashlytics values.
            UserSessionEvents.stateChanges.filterNotNull().collect { userStateChange ->
                when (userStateChange.state) {
                    1 -> {
                        val context: Context = get()
                        userStateService.handleUserState(UserStateType.LOGIN)
                        initFirebaseCustomParams()
                    }

                    // On logout, CRM is told first, then the device is deregistered, and the
                    // Crashlytics values are refreshed last.
                    0 -> {
                        val context: Context = get()
                        userStateService.handleUserState(UserStateType.LOGOUT)
                        logger.logDebug(
                            "AndroidAppLevelEventObserver",
                            "in initUserStateObserver noah doDeviceUnregister, userId ${userStateChange.userId} beId ${userStateChange.beId}"
                        )
                        nohaService.deregister()
                        initFirebaseCustomParams()
                    }

                    else -> {
                        initFirebaseCustomParams()
                    }
                }
            }
        }
        /************* initUserStateObserver ends here */

        /********** initStoreSwitchObserver() starts here ***********/
        taskManager.launchDefault {
            // Events are handled one at a time in emission order. The Crashlytics values are
            // refreshed after each event so that the newly selected store's listing and unit ids
            // reach crash reports.
            StoreSwitchSession.events.collect {
                handleStoreSwitchEvent(it)
                initFirebaseCustomParams()
            }
        }
        /*********initStoreSwitchObserver() ends here */

        // observer starts
        AnnouncementChimeraValueUpdateObserver.init()
        // Seeds the Crashlytics values once at start-up, so they are set even if no session or
        // store event ever arrives.
        initFirebaseCustomParams()
    }

    /**
     * Maps a store switch event name to a device registration call. The when has no else branch,
     * so an unlisted name does nothing, just as the STORE_ names do.
     */
    private suspend fun handleStoreSwitchEvent(event: String) {
        logger.logDebug("AndroidAppLevelEventObserver", "in handleStoreSwitchEvent")
        when (event) {
            "BUSINESS_SELECT" -> {
                nohaService.register()
            }

            "BUSINESS_DESELECT" -> {
                logger.logDebug(
                    "AndroidAppLevelEventObserver",
                    "in handleStoreSwitchEvent BUSINESS_DESELECT"
                )
                val beId = sessionService.getOrganizationId()
                val userId = sessionService.getEncryptedUserId()
                logger.logDebug(
                    "AndroidAppLevelEventObserver",
                    "in handleStoreSwitchEvent BUSINESS_DESELECT, userId ${userId} beId ${beId}"
                )
                // Registration needs both stored ids. If either is missing, for example beId is
                // null while a userId is present, the device is deregistered instead.
                if (beId != null && userId != null) {
                    nohaService.registerDevice(
                        userId,
                        beId,
                    )
                } else {
                    nohaService.deregister()
                }
            }

            // no logic for STORE_ events
            // in this flow
            "STORE_SELECT", "STORE_DESELECT" -> Unit
        }
    }
}
