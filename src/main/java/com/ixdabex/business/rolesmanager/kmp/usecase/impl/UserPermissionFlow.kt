package com.ixdabex.business.rolesmanager.kmp.usecase.impl

import com.ixdabex.business.rolesmanager.kmp.model.AllUserPermission
import com.ixdabex.business.rolesmanager.kmp.model.PermissionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPermissionFlow(
    private val source: Flow<AllUserPermission>,
    private val useCase: UserPermissionUseCase,
) : Flow<PermissionResult> {

    /**
     * Each collect starts a new collection of source and passes every stored value through
     * UserPermissionFlowCollector.
     */
    override suspend fun collect(collector: FlowCollector<PermissionResult>) {
        source.collect(
            UserPermissionFlowCollector(
                collector = collector,
                useCase = useCase
            )
        )
    }
}
