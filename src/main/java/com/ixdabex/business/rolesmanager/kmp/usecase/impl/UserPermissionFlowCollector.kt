package com.ixdabex.business.rolesmanager.kmp.usecase.impl

import com.ixdabex.business.rolesmanager.kmp.model.AllUserPermission
import com.ixdabex.business.rolesmanager.kmp.model.PermissionSet
import kotlinx.coroutines.flow.FlowCollector

class UserPermissionFlowCollector(
    private val collector: FlowCollector<PermissionSet>,
    private val useCase: UserPermissionUseCase,
) : FlowCollector<AllUserPermission> {

    /**
     * permissionResult is assigned before emitting, so hasPermissions already sees the new value
     * when downstream receives it.
     */
    override suspend fun emit(value: AllUserPermission) {
        val feFlow = value.userFCPermissionsList.map { it.name }.toSet()
        val beFlow = value.userBEPermissionsList.map { it.name }.toSet()
        // Names are deduplicated. For example, FC ["A", "A"] with an empty BE list emits
        // NoPermissions, which also revokes any earlier result (e.g. after the store is cleared).
        val flow = if (feFlow.isNotEmpty() && beFlow.isNotEmpty()) {
            useCase.permissionResult = PermissionSet.FcBePermissions(feFlow, beFlow)
            useCase.permissionResult
        } else {
            useCase.permissionResult = PermissionSet.NoPermissions
            useCase.permissionResult
        }
        collector.emit(flow)
    }
}
