/*
 * Holds two reusable composable lambdas for fixed slots: one draws nothing, the other only
 * reserves medium themed bottom spacing.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

object CatalogHomeComposables {
    val emptyContent: @Composable () -> Unit = {}

    /**
     * The spacer has no size of its own; its height comes entirely from the padding.
     */
    val paddedContent: @Composable () -> Unit = @Composable {
        Spacer(Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.medium))
    }
}
