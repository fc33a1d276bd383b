/*
 * Keeps the latest user session state for the main screen and records whether the
 * draw-over-other-apps permission has been asked. On construction it starts a background collector
 * that copies each session state change into userStateFlow. The permission check reads a stored
 * flag, sets it to true, and then passes the earlier value to the listener.
 */
package com.ixdabex.business.cmpapp.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.cmpapp.ui.DrawOverAppsPermissionCallback
import com.ixdabex.business.crm.config.CrmPreferenceDataStore
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.pincode.core.kmm.preference.AppLevelPreferenceStore
import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import com.ixdabex.pincode.core.kmm.session.UserStateChangeData
import kotlinx.coroutines.flow.MutableStateFlow

class MainActivityViewModel(
    val taskManager: CoroutineTaskManager,
    val crmConfig: CrmPreferenceDataStore,
    val preferenceStore: AppLevelPreferenceStore
) : ViewModel() {

    /**
     * Stays null until the first session state event arrives.
     */
    val userStateFlow: MutableStateFlow<Int?> = MutableStateFlow(null)

    init {
        taskManager.launchDefault {
            UserSessionEvents.stateChanges.collect(UserStateCollector<UserStateChangeData?>(this@MainActivityViewModel))
        }
    }

    fun getAndMarkDrawOverOtherPermissionState(listener: DrawOverAppsPermissionCallback) {
        taskManager.launchDefault {
            // The listener is told whether the permission was asked before, as stored by an earlier call.
            val permissionMarkedAlready =
                preferenceStore.readValueOrDefault(false, AppLevelPreferenceStore.drawOverOtherAppsPermissionAsked)
            // The flag is stored before the listener runs, so a call made after this one has
            // finished reports true.
            preferenceStore.setValue(true, AppLevelPreferenceStore.drawOverOtherAppsPermissionAsked)
            listener.accept(permissionMarkedAlready)
        }
    }
}
