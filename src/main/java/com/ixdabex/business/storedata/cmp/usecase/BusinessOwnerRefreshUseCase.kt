/*
 * Starts a refresh of the business owners held in the session by handing the repository update to
 * the task manager.
 */
package com.ixdabex.business.storedata.cmp.usecase

import com.ixdabex.business.storedata.cmp.repository.impl.BusinessEntityRepository
import com.ixdabex.business.utility.taskmanager.TaskManager

class BusinessOwnerRefreshUseCase(
    private val repository: BusinessEntityRepository,
    private val taskManager: TaskManager
) {
    fun refresh() {
        // The repository call runs inside the block passed to launchDefault, not on the caller.
        taskManager.launchDefault {
            repository.updateBusinessOwnersInSession()
        }
    }
}
