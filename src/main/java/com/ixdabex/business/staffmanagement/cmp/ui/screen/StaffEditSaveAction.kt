/*
 * Saves role changes for the staff member held by an edit action, then closes the dialog. The
 * selected role set is fixed when the object is built, while the role list is read from the render
 * data at invoke time.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.staffmanagement.cmp.model.internal.ManageStaffRenderData
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel

class StaffEditSaveAction(
    private val viewModel: ManageStaffViewModel,
    private val action: StaffAction?,
    private val selectedRoles: Set<String>,
    private val roleHolder: ManageStaffRenderData,
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A null action or a non-edit action makes this cast throw, so editRoles is never reached.
        val staff = (action as StaffAction.StaffEditAction).staff
        val roles = roleHolder.roles
        // editRoles gets both the chosen role set and the full role list from the render data.
        viewModel.editRoles(staff, selectedRoles, roles)
        dialogState.value = false
    }
}
