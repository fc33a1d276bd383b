/*
 * Shows a blank placeholder for the add-staff or manage-staff screen. A scaffold's app bar has a
 * back action that pops the navigation stack and a title picked from the given StaffAction. An
 * empty box with the screen background fills the space below the bar.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_staff_management.generated.resources.StaffManagementLazyResources

@Composable
internal fun ManageStaffLoadingScreen(navController: NavController, staffAction: StaffAction) {
    Scaffold(topBar = {
        BaseAppBar(
            onBackClick = { navController.popBackStack() },
            title = when (staffAction) {
                is StaffAction.StaffAddAction -> {
                    // The add-staff title is used only when the action is a StaffAddAction.
                    stringResource(StaffManagementLazyResources.addStaffTitle.value)
                }

                else -> {
                    // Any other StaffAction subtype gets the manage-staff title, so the when needs
                    // no branch for each subtype.
                    stringResource(StaffManagementLazyResources.manageStaffTitle.value)
                }
            },
        )
    }) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(ExtendedColorPalette.screenBackground),
        )

    }
}
