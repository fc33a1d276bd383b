/*
 * Closes the staff dialog and, in one case, first asks the view model to add a staff member. It
 * reads the typed phone number and name from states, plus the checked roles from the render data,
 * at the moment it is invoked, not when it is built.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.staffmanagement.cmp.model.internal.ManageStaffRenderData
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel

internal class ManageStaffSubmitAction(
    private val action: StaffAction,
    private val viewModel: ManageStaffViewModel,
    private val roleSelection: ManageStaffRenderData,
    private val buttonTypeState: MutableState<PBButtonType>,
    private val inputState: MutableState<String>,
    private val dialogVisibleState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The add happens only when the button state is SECONDARY_BOLD and the action is
        // StaffAddAction. Every other combination just closes the dialog.
        if (buttonTypeState.value == PBButtonType.SECONDARY_BOLD) {
            if (action == StaffAction.StaffAddAction) {
                val phoneNumber = inputState.value
                val name = nameState.value
                // Only checked roles pass the filter. For example, roles A (checked), B
                // (unchecked) and C (checked) give the keys [A, C].
                val selectedKeys = roleSelection.roles
                    .filter { role -> role.isChecked }
                    .map { it.roleKey }
                viewModel.addStaff(name, phoneNumber, ArrayList(selectedKeys))
            }
        }
        // This runs on both paths, so the dialog closes whether or not addStaff was called.
        dialogVisibleState.value = false
    }
}
