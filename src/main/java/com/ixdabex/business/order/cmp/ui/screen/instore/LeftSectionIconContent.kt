/*
 * Renders one icon slot as a composable function object. While a non-blank logo URL is paired with
 * a true loading flag, it shows a circular progress spinner sized and coloured from the theme.
 * Otherwise it shows the menu drawable, tinted with the theme icon colour. The loading flag is a
 * MutableState shared with whoever created this object and is read during invoke, so flipping it
 * triggers recomposition and swaps the spinner and the icon.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.generated.resources.Res
import com.ixdabex.business.order.cmp.generated.resources.ps_menu
import org.jetbrains.compose.resources.painterResource

class LeftSectionIconContent(
    private val isLoading: MutableState<Boolean>,
    private val logoUrl: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A blank logoUrl forces the icon whatever isLoading holds, so the spinner needs both a
        // non-blank URL and a true flag.
        val isImageLoading = logoUrl.isNotBlank() && isLoading.value
        if(isImageLoading) {
            CircularProgressIndicator(
                modifier = Modifier.padding(
                    horizontal = PincodeBusinessThemeV2.dimensions.horizontal,
                    vertical = PincodeBusinessThemeV2.dimensions.vertical
                ).size(PincodeBusinessThemeV2.dimensions.size),
                color = PincodeBusinessThemeV2.colors.iconColor
            )
        } else {
            // Both branches use the same padding, but the icon has a fixed size of 24 while the
            // spinner takes its size from the theme.
            PBIcon(
                painter = painterResource(Res.drawable.ps_menu),
                modifier = Modifier.padding(
                    horizontal = PincodeBusinessThemeV2.dimensions.horizontal,
                    vertical = PincodeBusinessThemeV2.dimensions.vertical
                ),
                tint = PincodeBusinessThemeV2.colors.iconColor,
                size = 24
            )
        }
    }
}
