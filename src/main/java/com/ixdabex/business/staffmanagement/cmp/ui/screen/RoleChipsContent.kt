/*
 * Renders one pill per role in the render data, showing its display name and checked state. A
 * click goes to a RoleToggleAction, which changes the view model's state; the new render data then
 * recomposes these pills.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.pill.PillView
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.staffmanagement.cmp.model.internal.ManageStaffRenderData
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun RoleChipsContent(
    roleListState: ManageStaffRenderData,
    readOnly: Boolean,
    viewModel: ManageStaffViewModel
) {
    // An empty role list renders no pills.
    val roles = roleListState.roles
    roles.forEach { role ->
        val selectedRole = MutableStateFlow(role.isChecked)

        PillView(
            modifier = Modifier
                .padding(end = Dimens2.spacing, bottom = Dimens2.spacing),
            text = role.displayName,
            stateFlow = selectedRole,
            leadingIconResource = e0.r(),
            onClick = remember(readOnly, viewModel, role) { RoleToggleAction(readOnly, viewModel, role) },
            showCloseIcon = false,
        )
    }
}
