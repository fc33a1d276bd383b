/*
 * Provides two lazy-list item lambdas, each built once as a top-level value. One is a vertical gap
 * of the theme's medium spacing. The other is a headline that reads the pf_title_outline string in
 * color23, with the same medium spacing as padding above it.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.pf_title_outline
import org.jetbrains.compose.resources.stringResource

/**
 * The Spacer only takes up height, adding a medium-sized gap between the items around it.
 */
val mediumSpacerItem: @Composable LazyItemScope.() -> Unit = {

            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
        }

/**
 * The text is resolved from the string resources when the item composes. The top padding repeats
 * the medium gap, separating the title from the item above.
 */
val outlineTitleItem: @Composable LazyItemScope.() -> Unit = {

            PBText.themedText(
                text = stringResource(Res.string.pf_title_outline),
                style = PincodeBusinessThemeV2.typography.headline,
                modifier = Modifier
                    .padding(top = PincodeBusinessThemeV2.spacing.medium),
                color = PincodeBusinessThemeV2.colors.color23
            )
        }
