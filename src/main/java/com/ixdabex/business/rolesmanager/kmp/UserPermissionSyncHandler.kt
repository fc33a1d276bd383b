/*
 * Refreshes user permissions in the background: startSync launches one coroutine on the task
 * manager's default scope. That coroutine calls refreshUserPermissions every 15 minutes, but only
 * while sessionManager.isInFCSelectedState() is true.
 */
package com.ixdabex.business.rolesmanager.kmp

import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UserPermissionSyncHandler(
    private val taskManager: TaskManager,
    private val syncUseCase: UserPermissionUseCaseContract,
    private val sessionManager: UserSessionHandler,
) {
    internal var syncJob: Job? = null

    fun startSync() {
        // While syncJob is set, further calls do nothing, and nothing here clears it, so each
        // instance runs at most one loop.
        if (syncJob != null) return
        syncJob =
            taskManager.defaultScope().launch {
                // The first check runs at once, before any delay, and the loop stops when the
                // scope is cancelled.
                while (isActive) {
                    if (sessionManager.isInFCSelectedState()) {
                        syncUseCase.refreshUserPermissions()
                    }
                    // 15 minutes
                    delay(15 * 60 * 1000L)
                }
            }
    }
}
