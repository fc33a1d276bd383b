/*
 * Supplies two lazy-list item lambdas, each emitting a Spacer whose only nonzero padding is
 * Dimens2.itemBottomSpacing at the bottom, which adds vertical gaps between prescription list
 * sections.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.theme.Dimens2

object PrescriptionCategorisedViewLambdas {
    val prescriptionCategorisedViewLambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = Dimens2.itemBottomSpacing
        ))
    }

    /**
     * Its body matches prescriptionCategorisedViewLambda1, but the two are separate values, so
     * spacing stays consistent only if both are edited together.
     */
    val prescriptionCategorisedViewLambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = Dimens2.itemBottomSpacing
        ))
    }
}
