/*
 * Prepares form data for adding or editing a staff member. It emits Loading, fetches all roles,
 * and emits render data in which a role is ticked where the edited staff already holds that key.
 * For any other action, name and phone stay null and no role is ticked. Any non-success response
 * becomes an error with a null payload.
 */
package com.ixdabex.business.staffmanagement.cmp.usecase

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.staffmanagement.cmp.model.internal.ManageStaffRenderData
import com.ixdabex.business.staffmanagement.cmp.model.internal.Role
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.repository.StaffManagementRepository
import kotlinx.coroutines.flow.flow

class GetManageStaffDetailUseCase(
    private val repository: StaffManagementRepository,
) {
    operator fun invoke(staffAction: StaffAction) = flow {
        emit(ApiResult.Loading)
        when (val response = repository.getAllRoles()) {
            is ApiResult.Success -> {
                val staff = if (staffAction is StaffAction.StaffEditAction) staffAction.staff else null
                val roles = response.data.map { staffRole ->
                    Role(
                        displayName = staffRole.displayName,
                        roleKey = staffRole.roleKey,
                        isChecked = staff?.roles?.find { it.roleKey == staffRole.roleKey } != null
                    )
                }

                emit(
                    ApiResult.Success(
                        ManageStaffRenderData(
                            name = staff?.name,
                            phoneNumber = staff?.phoneNumber,
                            permissionCopyText = null,
                            roles = roles
                        )
                    )
                )
            }
            else ->
                emit(ApiResult.Error(null))
        }
    }
}
