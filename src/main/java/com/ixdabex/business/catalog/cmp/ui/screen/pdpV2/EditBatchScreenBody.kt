/*
 * Draws a tappable row with an add icon and the edit-batch label, both tinted with the theme's
 * link colour, and turns a tap into a call of an UploadActionHandler built from the view model,
 * nav controller, batch id and batch name. The class is itself a composable function value, so a
 * caller can pass an instance wherever a @Composable () -> Unit slot is expected, and the row is
 * laid out when the instance is invoked.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.NavController
import com.ixdabex.business.camera.component.ui.UploadActionHandler
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * All four constructor values feed the click handler; none of them is Compose state, so passing an
 * instance with different values is what leads to a new handler through the remember keys below.
 */
class EditBatchScreenBody(
    val viewModel: CatalogEditBatchScreenViewModel,
    val navController: NavController,
    val batchId: String,
    val batchName: String
) : @Composable () -> Unit {


    @Composable
    override fun invoke() {
        // Clip comes before clickable so the press ripple stays inside the rounded corners, and
        // padding comes after it so the padded area is tappable too.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .clip(shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.container))
                .clickable(
                    onClick = remember(viewModel, navController, batchId, batchName) {
                        // Remembered with all four constructor values as keys, so recomposition
                        // keeps one handler and builds a new one only when one of them changes.
                        UploadActionHandler(viewModel, navController, batchId, batchName, 1)
                    }
                )
                .padding(PincodeBusinessThemeV2.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon size is fixed at 24 and it shares the label's link colour, so the icon and
            // text read as one action.
            PBIcon(
                painter = painterResource(ServiceRegistry.ic_add_white.value),
                tint = PincodeBusinessThemeV2.colors.textLink,
                size = 24
            )
            PBText.themedText(
                text = stringResource(CatalogStringResources.editBatchActionLabel.value),
                style = PincodeBusinessThemeV2.typography.body14SemiBold,
                modifier = Modifier,
                color = PincodeBusinessThemeV2.colors.textLink,
            )
        }

    }

}
