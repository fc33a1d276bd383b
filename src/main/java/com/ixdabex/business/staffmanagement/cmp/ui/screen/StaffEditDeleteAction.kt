/*
 * Deletes the staff member held by an edit action, then closes the dialog.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel

class StaffEditDeleteAction(
    private val viewModel: ManageStaffViewModel,
    private val action: StaffAction?,
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The action must be a StaffEditAction. A null action, or any other kind, makes this cast
        // throw before anything is deleted.
        val staff = (action as StaffAction.StaffEditAction).staff
        viewModel.deleteUser(staff)
        // The dialog is closed only after deleteUser returns.
        dialogState.value = false
    }
}
