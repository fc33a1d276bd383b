/*
 * Draws the staff action label from compose resources as tappable text, styled with the design
 * system's label style and color05. A tap runs the AddStaffClickHandler, which is built from the
 * navigation controller, the view model and Json.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_staff_management.generated.resources.StaffManagementLazyResources

/**
 * Renders the staff action label as tappable text that runs AddStaffClickHandler.
 */
internal class AllStaffSuccessTextLambda(
    private val navController: NavController,
    private val viewModel: AllStaffViewModel,
    private val json: Json,
) {
    @Composable
    operator fun invoke() {
        val text = stringResource(StaffManagementLazyResources.staffActionLabel.value)
        // Keyed on all three collaborators, so one handler instance is reused across
        // recompositions and is rebuilt only when one of them changes.
        val onClick =
            remember(viewModel, navController, json) {
                AddStaffClickHandler(
                    navController,
                    viewModel,
                    json,
                )
            }
        // Modifier.Companion is the plain Modifier start, so the only behaviour added here is the
        // click.
        val clickableModifier =
            Modifier.Companion.clickable(
                onClick = onClick,
            )
        text(
            text = text,
            style = PBTextStyle.LabelStyle,
            color = PincodeBusinessThemeV2.colors.color05,
            modifier = clickableModifier,
        )
    }
}
