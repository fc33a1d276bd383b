package com.ixdabex.business.rolesmanager.kmp.usecase.impl

import com.ixdabex.business.rolesmanager.kmp.model.AllUserPermission
import com.ixdabex.business.rolesmanager.kmp.model.PermissionResult
import kotlinx.coroutines.flow.FlowCollector

class UserPermissionFlowCollector(
    private val collector: FlowCollector<PermissionResult>,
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
        // NoPermissions.
        val flow = if (feFlow.isNotEmpty() && beFlow.isNotEmpty()) {
            useCase.permissionResult = PermissionResult.AllPermission(feFlow, beFlow)
            useCase.permissionResult
        } else {
            PermissionResult.NoPermissions
        }
        collector.emit(flow)
    }
}
