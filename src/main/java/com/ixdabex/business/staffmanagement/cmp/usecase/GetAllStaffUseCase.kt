/*
 * Builds the store's staff list as a cold flow. It emits Loading, then fetches role display names
 * and all store users from the staff repository and reads organization owner ids from preferences.
 * On success it maps each user into Staff with readable role names, replaces names with
 * address-book names looked up by phone number, and sorts the result with StaffRoleComparator so
 * owners come first.
 */
package com.ixdabex.business.staffmanagement.cmp.usecase

import com.ixdabex.business.contact.kmp.ContactRepository
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.staffmanagement.cmp.model.internal.Role
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import com.ixdabex.business.staffmanagement.cmp.repository.StaffManagementRepository
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAllStaffUseCase(
    private val contactHelper: ContactRepository,
    private val staffRepository: StaffManagementRepository,
    private val preferenceStore: CorePreferenceStore,
) {
    operator fun invoke(): Flow<ApiResult<List<Staff>, String>> = flow {
        emit(ApiResult.Loading)
        val roleResponses = staffRepository.getRolesList()
        // This maps each role key to its display name; if a key repeats, the last entry wins.
        val roleResponsesMap = roleResponses.associate { it.roleKey to it.displayName }
        val allUsersResult = staffRepository.getAllUsersForStore()
        // Owner ids default to an empty set, and then the sort relies on role order alone.
        val orgIds = preferenceStore.readValueOrDefault(setOf<String>(), CorePreferenceStore.CoreConfigKeys.organizationOwnerIdsKey)
        if (allUsersResult is ApiResult.Success) {
            val staffListToBeShown = allUsersResult.data.users.map { staff ->
                Staff(
                    name = staff.name,
                    userId = staff.userId,
                    phoneNumber = staff.phoneNumber,
                    roles = staff.roles.map { role ->
                        Role(
                            roleKey = role,
                            displayName = roleResponsesMap[role] ?: role.replace("PINCODE_SELLER_BUSINESS_", "")
                        )
                    }
                )
            }
            val staffListWithContactNames = contactHelper.lookupNames(ArrayList(staffListToBeShown.map { it.phoneNumber }))
            // The name saved in the address book for the phone number wins over the server name.
            val staffListSortedByRoles = staffListToBeShown.map { staff ->
                staff.copy(name = staffListWithContactNames[staff.phoneNumber] ?: staff.name)
            }

            // Sorting happens after the names are replaced. sortedWith is stable, so staff with
            // equal priority keep the server order.
            emit(ApiResult.Success(staffListSortedByRoles.sortedWith(StaffRoleComparator(orgIds))))
        } else {
            // An error result is forwarded with its error value.
            emit(ApiResult.Error((allUsersResult as ApiResult.Error).error))
        }
    }
}
