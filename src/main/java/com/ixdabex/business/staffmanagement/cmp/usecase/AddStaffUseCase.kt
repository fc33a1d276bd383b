/*
 * Wraps repository.addRole in a cold flow that emits Loading and then the repository's result.
 * Each collection calls the repository again.
 */
package com.ixdabex.business.staffmanagement.cmp.usecase

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.staffmanagement.cmp.model.network.AddRoleRequest
import com.ixdabex.business.staffmanagement.cmp.repository.StaffManagementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddStaffUseCase(
    private val repository: StaffManagementRepository
) {
    operator fun invoke(request: AddRoleRequest): Flow<ApiResult<Boolean, String>> = flow {
        emit(ApiResult.Loading)
        // Any exception from addRole is not caught here, so it reaches the collector after
        // Loading.
        val result = repository.addRole(request)
        emit(result)
    }
}
