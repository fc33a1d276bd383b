package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

/**
 * Keeps the section title content as one shared lambda held by this object, so every list that
 * uses it gets the same instance rather than a new one.
 */
internal object ComposableSingletonsInStoreReturnItemUi {

    // Section title item shown in the return item details list.
    val returnItemTitleItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
        themedText(
            text = stringResource(resource = LazyServiceRegistry.returnItemTitle.value),
            style = PincodeBusinessThemeV2.typography.subtitle,
        )
    }

    // Both image entries point at objects that render the same default image card.
    val returnItemLambda2 = InStoreReturnItemUiLambda1
    val returnItemLambda3 = InStoreReturnItemUiLambda2
}
