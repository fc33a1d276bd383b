/*
 * Collects UserSessionEvents.stateChanges in a task launched through TaskManager and clears stored
 * vendor details when an emission has state 0. Its Koin dependencies resolve lazily, on first use
 * rather than when the object loads.
 */
package com.ixdabex.business.catalog.cmp.eventobserver

import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDao
import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import com.ixdabex.pincode.core.kmm.session.UserStateChangeData
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Observes [UserSessionEvents.stateChanges] and calls
 * [CatalogVendorDetailsDao.clearVendorDetails] whenever the reported state is 0.
 */
object CatalogUserLoginStateUpdateObserver : KoinComponent {

    private val logger: Logger by inject()

    /**
     * The lazy wrapper around inject means .value yields the TaskManager, which is resolved on the
     * first startObserving call.
     */
    private val taskManager by lazy { inject<TaskManager>() }

    private val vaultDao by lazy { inject<CatalogVendorDetailsDao>() }

    class LazyInitializer : () -> CatalogVendorDetailsDao { override fun invoke() = getKoin().get<CatalogVendorDetailsDao>() }

    private object SessionStateCollector : FlowCollector<UserStateChangeData?> {
        override suspend fun emit(value: UserStateChangeData?) {
            logger.logDebug("CatalogUserLoginStateUpdateObserver", "Current user state is $value")
            // A null emission makes the comparison false, so only an explicit 0 clears the
            // details.
            if (value?.state == 0) {
                vaultDao.value.clearVendorDetails()
            }
        }
    }

    /**
     * Start observing user session state changes.
     */
    fun startObserving() {
        // Each call starts another collector, so two calls mean every emission is handled twice.
        taskManager.value.launchDefault {
            UserSessionEvents.stateChanges.collect(SessionStateCollector)
        }
    }
}
