/*
 * Works out which permissions a set of roles grants and publishes them through the permissions
 * StateFlow, which starts empty. Each call launches work on the task manager's default scope. That
 * work fetches roles, the full permission list and the role-to-permission mapping, then unions the
 * permission ids of the selected roles and emits granted permissions ahead of denied ones. Callers
 * observe permissions instead of a return value. If calls overlap, the last one to finish sets the
 * value.
 */
package com.ixdabex.business.staffmanagement.cmp.usecase

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.staffmanagement.cmp.model.internal.PermissionState
import com.ixdabex.business.staffmanagement.cmp.repository.StaffManagementRepository
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GetPermissionsForRoleUseCase(
    private val repository: StaffManagementRepository,
    private val taskManager: TaskManager,
) {
    private val _permissions = MutableStateFlow<List<PermissionState>>(emptyList())
    val permissions = _permissions.asStateFlow()

    /**
     * This returns at once, and the result arrives later on permissions.
     */
    operator fun invoke(selectedRole: ArrayList<String>) {
        if (selectedRole.isEmpty()) {
            _permissions.value = emptyList()
        }
        taskManager.defaultScope().launch {
            val roleResponse = repository.getAllRoles()
            // The roles response is only checked for failure; its data is not used after this.
            if (roleResponse is ApiResult.Error) {
                _permissions.value = emptyList()
                return@launch
            }

            val listOfPossiblePermissions = repository.getStaffPermissionListFromChimera()
            if (listOfPossiblePermissions.isEmpty()) {
                _permissions.value = emptyList()
                return@launch
            }

            val listOfRoleToPermissions = repository.getStaffRolesPermissionFromChimera()
            if (listOfRoleToPermissions.isEmpty()) {
                _permissions.value = emptyList()
                return@launch
            }

            // This is a set, so a permission shared by several roles counts once.
            val selectPermissions = mutableSetOf<Int>()
            selectedRole.forEach { role ->
                listOfRoleToPermissions.find { it.roleKey == role }?.permissionIdsList?.let {
                    selectPermissions.addAll(it)
                }
            }

            // When no ids match, the previous value is left as it was.
            if (selectPermissions.isEmpty()) {
                return@launch
            }

            val listOfAllowedPermissions = mutableListOf<PermissionState>()
            val listOfDisallowedPermissions = mutableListOf<PermissionState>()
            listOfPossiblePermissions.forEachIndexed { index, it ->
                if (selectPermissions.contains(index)) {
                    listOfAllowedPermissions.add(
                        PermissionState(
                            permissionText = it.permissionText, hasAccess = true
                        )
                    )
                } else {
                    listOfDisallowedPermissions.add(
                        PermissionState(
                            permissionText = it.permissionText, hasAccess = false
                        )
                    )
                }
            }
            // Allowed permissions come first, and each group keeps the list order, so the example
            // above emits A, C, then B.
            _permissions.value = listOfAllowedPermissions + listOfDisallowedPermissions
        }
    }
}
