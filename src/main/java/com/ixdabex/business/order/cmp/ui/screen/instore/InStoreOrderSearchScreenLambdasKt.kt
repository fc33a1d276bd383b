/*
 * Supplies the title slot for the order search screen: the title is looked up from the registry
 * each time it composes.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

/**
 * As a top-level val, this single lambda instance is shared by every screen that uses it.
 */
internal val orderSearchTitleLambda: @Composable () -> Unit = {
    themedText(
        text = stringResource(LazyServiceRegistry.orderSearchTitle.value),
        textStyle = PincodeBusinessThemeV2.typography.title,
        color = PincodeBusinessThemeV2.colors.color27
    )
}
