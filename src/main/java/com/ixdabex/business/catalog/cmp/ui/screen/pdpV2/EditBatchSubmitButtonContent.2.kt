package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

// Bottom bar of the edit batch screen: a divider above the end-aligned submit button
@Composable
internal fun EditBatchSubmitButtonContent(
    enabled: Boolean,
    viewModel: CatalogEditBatchScreenViewModel,
) {
    Column {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
            color = PincodeBusinessThemeV2.colors.divider,
        )
        // background comes before padding in the chain, so the padded margin around the button is
        // painted too, not just the button area.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding(PincodeBusinessThemeV2.spacing.contentPadding),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The enabled flag only picks the PRIMARY_DEFAULT or PRIMARY_DISABLED style. onClick
            // is passed either way. Keying remember on viewModel keeps one SubmitClickAction
            // across recompositions and rebuilds it only when the view model instance changes.
            PBButtonV2(
                data =
                    PBButtonDataV2(
                        callToAction = if (enabled) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                        text = stringResource(PBUIR.string.update),
                    ),
                onClick = remember(viewModel) { SubmitClickAction(viewModel, 0) },
                modifier = Modifier.width(PincodeBusinessThemeV2.spacing.buttonWidth),
            )
        }
    }
}
