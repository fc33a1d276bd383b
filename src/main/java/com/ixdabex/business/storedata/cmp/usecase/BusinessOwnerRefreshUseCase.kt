package com.ixdabex.business.storedata.cmp.usecase

import com.ixdabex.business.storedata.cmp.repository.impl.BusinessEntityRepository
import com.ixdabex.business.utility.taskmanager.TaskManager2

class BusinessOwnerRefreshUseCase(
    private val repository: BusinessEntityRepository,
    private val taskManager: TaskManager2
) {
    fun refresh() {
        taskManager.launchDefault {
            repository.updateBusinessOwnersInSession()
        }
    }
}
