/*
 * Draws an icon whose tint follows the sub-category selection state. Each click runs a
 * SubCategorySelectionAction that holds the callback and the selection and visibility states. An
 * instance is itself composable content, so it can be passed wherever a @Composable () -> Unit is
 * expected.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

class CatalogInfoIconContent(
    private val onClick: (String) -> Unit,
    private val isSelected: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tint is color23 when isSubCategorySelected returns true for isSelected and color27
        // otherwise. It is worked out again on every invocation.
        val infoIconColor =
            if (isSubCategorySelected(isSelected)) {
                PincodeBusinessThemeV2.colors.color23
            } else {
                PincodeBusinessThemeV2.colors.color27
            }

        // isVisible is not a remember key, so passing a new visibility state while the selection
        // state and callback stay the same keeps the earlier handler.
        PBIcon(
            painter = painterResource(e0.d()),
            modifier =
                Modifier.clickable(
                    // Rebuilt only when the selection state or the callback changes.
                    onClick = remember(isSelected, onClick) { SubCategorySelectionAction(onClick, isSelected, isVisible) as () -> Unit },
                ),
            tint = infoIconColor,
        )
    }
}
