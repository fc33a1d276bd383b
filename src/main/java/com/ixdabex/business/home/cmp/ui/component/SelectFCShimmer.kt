/*
 * SelectFCShimmer places shimmerListLambda as the Scaffold content and shimmerPlaceholderLambda as
 * its top bar, on the screen background colour. heightIn(max = 600.dp) keeps the whole placeholder
 * at most 600 dp tall, even when more space is offered.
 */
package com.ixdabex.business.home.cmp.ui.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.home.compose.ui.component.shimmerListLambda
import com.ixdabex.business.home.compose.ui.component.shimmerPlaceholderLambda

@Composable
fun SelectFCShimmer() {
    Scaffold(
        modifier = Modifier.heightIn(max = 600.dp),
        containerColor = ExtendedColorPalette.screenBackground,
        content = shimmerListLambda,
        topBar = shimmerPlaceholderLambda,
    )
}
