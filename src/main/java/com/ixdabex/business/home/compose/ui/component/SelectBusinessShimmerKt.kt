@file:JvmName("SelectBusinessShimmerKt")

package com.ixdabex.business.home.compose.ui.component

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.ixdabex.business.home.cmp.ui.component.selectBusinessShimmerLambda

@Composable
fun SelectBusinessShimmer() {
    // Shows the business-list shimmer as placeholder content inside a Scaffold.
    Scaffold {
        selectBusinessShimmerLambda(it)
    }
}
