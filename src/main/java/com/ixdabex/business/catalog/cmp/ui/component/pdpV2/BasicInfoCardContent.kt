/*
 * Draws a calendar icon whose tint follows a selection flag and which runs a click action built
 * from the callback and both state holders when tapped. The tint is read again on every
 * recomposition, while the click handler is kept across recompositions.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.calendar_ico
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun BasicInfoCardContent(
    selectedState: MutableState<Boolean>,
    onItemClick: (String) -> Unit,
    dismissState: MutableState<Boolean>,
) {

    // The icon tint is color23 while isSuperCategorySelected reports true for the state, and
    // color27 otherwise.
    val backgroundColor =
        if (isSuperCategorySelected(selectedState)) PincodeBusinessThemeV2.colors.color23 else PincodeBusinessThemeV2.colors.color27

    PBIcon(
        painter = painterResource(Res.drawable.calendar_ico),
        // The click handler is only recreated when the selection state or the callback changes
        modifier = Modifier.clickable(
            onClick = remember(selectedState, onItemClick) {
                // The built action is cast to a plain function type so it can be passed as
                // onClick.
                CategorySelectionAction(onItemClick, selectedState, dismissState) as () -> Unit
            }
        ),
        tint = backgroundColor
    )
}
