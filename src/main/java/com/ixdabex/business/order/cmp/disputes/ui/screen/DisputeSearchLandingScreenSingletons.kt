/*
 * Provides the search landing title as a single composable lambda held on an object, rendering the
 * localized title string in the theme's title style and color04.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.search_landing_title
import org.jetbrains.compose.resources.stringResource

object DisputeSearchLandingScreenSingletons {
    val searchLandingTitle: @Composable () -> Unit = {
        themedText(
            text = stringResource(Res.string.search_landing_title),
            style = PincodeBusinessThemeV2.typography.titleStyle,
            color = PincodeBusinessThemeV2.colors.color04
        )
    }
}
