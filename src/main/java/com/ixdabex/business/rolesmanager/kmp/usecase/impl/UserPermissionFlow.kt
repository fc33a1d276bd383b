/*
 * Turns a stream of stored permission snapshots into PermissionSet values. Each collection
 * collects the source through a new UserPermissionFlowCollector, which also writes each result to
 * the shared use case.
 */
package com.ixdabex.business.rolesmanager.kmp.usecase.impl

import com.ixdabex.business.rolesmanager.kmp.model.AllUserPermission
import com.ixdabex.business.rolesmanager.kmp.model.PermissionSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPermissionFlow(
    private val source: Flow<AllUserPermission>,
    private val useCase: UserPermissionUseCase,
) : Flow<PermissionSet> {

    override suspend fun collect(collector: FlowCollector<PermissionSet>) {
        source.collect(
            UserPermissionFlowCollector(
                collector = collector,
                useCase = useCase
            )
        )
    }
}
