/*
 * Holds a single composable title lambda, created once with the object, so every caller passing it
 * as a slot receives the same instance.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.rfd_suggest_category
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Shared composable singletons for the catalog search change requests adaptive screen.
 */
internal object ChangeRequestSingletons {
    /**
     * The string resource and theme values are read each time this lambda composes, not when the
     * object is first created.
     */
    val titleLambda: @Composable () -> Unit = {
        PBText(
            text = stringResource(Res.string.rfd_suggest_category),
            style = PincodeBusinessThemeV2.typography.titleStyle,
            color = PincodeBusinessThemeV2.colors.textPrimary
        )
    }
}
