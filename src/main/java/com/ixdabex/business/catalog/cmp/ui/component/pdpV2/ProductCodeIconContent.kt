/*
 * Shows a tinted plus icon. Tapping it first clears the product code by passing an empty string to
 * onCodeChange, and then invokes the dismiss action.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.RootDismissAction
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
fun ProductCodeIconContent(
    onCodeChange: (String) -> Unit,
    onClick: RootDismissAction
) {
    PBIcon(
        painter = painterResource(Res.drawable.ic_plus),
        modifier = Modifier.clickable(
            onClick = remember(onCodeChange, onClick) {
                {
                    onCodeChange("")
                    onClick()
                }
            }
        ),
        tint = PincodeBusinessThemeV2.colors.color23,
    )
}
