/*
 * Supplies the in-store search hint as a composable lambda: the object is itself a () -> Unit and
 * can fill any composable slot. One shared instance serves every caller and holds no state, so the
 * hint string always comes from LazyServiceRegistry at draw time.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

internal object InStoreSearchHintContent : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The hint is resolved on every composition from LazyServiceRegistry.searchHint.value and
        // drawn as body1 in slate 900.
        PBText.themedText(
            text = stringResource(LazyServiceRegistry.searchHint.value),
            textStyle = PincodeBusinessThemeV2.typography.body,
            color = PincodeBusinessThemeV2.colors.textPrimary
        )
    }
}
