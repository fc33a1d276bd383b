/*
 * Handles a role pill click. Unless read-only, it flips the clicked role's checked flag in the
 * view model's current success state and writes a new Success back. It then reports the keys of
 * all checked roles to the view model.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import com.ixdabex.business.staffmanagement.cmp.model.internal.ManageStaffRenderData
import com.ixdabex.business.staffmanagement.cmp.model.internal.Role
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel
import com.ixdabex.business.network.utils.ApiResult

internal class RoleToggleAction(
    private val readOnly: Boolean,
    private val viewModel: ManageStaffViewModel,
    private val role: Role
) : () -> Unit {
    override fun invoke() {
        if (readOnly) return

        val roleKey = role.roleKey
        // The new value comes from the captured role, not from the live state, so it depends on
        // the action being rebuilt after each change.
        val toggledValue = !role.isChecked

        // Get current state
        val currentState = viewModel.fetchState.value
        // If the state holds no data, such as while loading or after an error, the click changes
        // nothing and reports nothing.
        val currentData = currentState.getOrNull() ?: return

        // Update UI state
        val updatedRoles = currentData.roles.map {
            // Roles are matched by key, so every role sharing that key gets the same value.
            if (roleKey == it.roleKey) it.copy(isChecked = toggledValue) else it
        }

        viewModel.mutableFetchState.value = ApiResult.Success(
            ManageStaffRenderData(
                name = currentData.name,
                phoneNumber = currentData.phoneNumber,
                permissionCopyText = currentData.permissionCopyText,
                roles = updatedRoles
            )
        )

        // Emit selected roles
        val latestData = viewModel.fetchState.value.getOrNull()
        // For example, if A is checked and B is clicked while unchecked, onRolesSelected receives
        // [A, B].
        latestData?.let { state ->
            val selectedRoleKeys = state.roles.filter { it.isChecked }.map { it.roleKey }
            viewModel.onRolesSelected(selectedRoleKeys)
        }
    }
}
