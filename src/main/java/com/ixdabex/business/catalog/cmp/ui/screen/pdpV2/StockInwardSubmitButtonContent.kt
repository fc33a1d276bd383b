/*
 * Renders a stock inward submit button that stretches across a shadowed box. It uses the same
 * style, loading and submit rules as StockInwardFooterContent, but has no divider and leaves room
 * for the navigation bar.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import androidx.compose.ui.draw.shadow
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun StockInwardSubmitButtonContent(
    enabled: Boolean,
    action: Action2,
    viewModel: CatalogStockInwardViewModel,
) {
    val buttonData = PBButtonDataV2(
        type = if (enabled) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
        text = stringResource(androidx.localbroadcastmanager.content.a.F()),
        isLoading = action is Action2.Idle,
    )
    // The lambda is remembered per view model, so the click handler stays the same across
    // recompositions.
    val handleSubmit = remember(viewModel) { { viewModel.submit() } }

    // containerPadding sets both the shadow elevation and the box's inner padding. The button adds
    // the same padding again, so it sits two paddings in from the box edge.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.color01, RectangleShape)
                .shadow(PincodeBusinessThemeV2.spacing.containerPadding)
                .padding(PincodeBusinessThemeV2.spacing.containerPadding),
    ) {
        // navigationBarsPadding comes after the padding, so the system bar inset is added on top
        // of it and keeps the button clear of the navigation bar.
        PBButtonV2(
            buttonData,
            onClick = handleSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(PincodeBusinessThemeV2.spacing.containerPadding)
                .navigationBarsPadding(),
        )
    }
}
