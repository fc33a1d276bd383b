/*
 * Builds the modal layer of the root view: a ModalBottomSheetLayout driven by the given
 * BottomSheetNavigator, with a ScaffoldContent built from the same inputs as its main body. The
 * sheet navigator is used only here, and every other constructor value is forwarded unchanged to
 * ScaffoldContent.
 */
package com.ixdabex.business.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import com.ixdabex.business.cmp.model.RootComposeViewInitializationData
import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

internal class ModalSheetContent(
    private val sheetNavigator: BottomSheetNavigator,
    private val viewModel: RootComposeViewViewModel,
    private val navController: androidx.navigation.NavHostController,
    private val expanded: Boolean,
    private val onDismiss: (() -> Unit)?,
    private val navigationCallbacks: RootNavigationCallbacks,
    private val request: RootComposeViewInitializationData,
    private val toastConsumer: ToastConsumer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the sheet's two top corners are rounded, by the theme's base spacing, while the
        // bottom corners stay square.
        ModalBottomSheetLayout(
            bottomSheetNavigator = sheetNavigator,
            sheetShape = RoundedCornerShape(
                topStart = PincodeBusinessThemeV2.spacing.baseSpace,
                topEnd = PincodeBusinessThemeV2.spacing.baseSpace
            ),
        ) {
            // ScaffoldContent is built and invoked in place, so the trailing () composes it as the
            // body behind the sheet.
            ScaffoldContent(
                viewModel = viewModel,
                navController = navController,
                expanded = expanded,
                onDismiss = onDismiss,
                navigationCallbacks = navigationCallbacks,
                request = request,
                toastConsumer = toastConsumer
            )()
        }
    }
}
