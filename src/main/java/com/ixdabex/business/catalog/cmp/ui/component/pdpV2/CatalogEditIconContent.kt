/*
 * Draws an icon tinted with the theme's color23. Each click runs a CatalogActionLambda built from
 * the callback and the visibility state.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.actions.CatalogActionLambda
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

class CatalogEditIconContent(
    private val onClick: (String) -> Unit,
    private val isVisible: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val editIconColor = PincodeBusinessThemeV2.colors.color23

        // The handler is remembered keyed only on onClick, so a new isVisible state with an
        // unchanged callback keeps the earlier handler.
        PBIcon(
            painter = painterResource(e0.d()),
            modifier =
                Modifier.clickable(
                    onClick = remember(onClick) { CatalogActionLambda(1, onClick, isVisible) as () -> Unit },
                ),
            tint = editIconColor,
        )
    }
}
