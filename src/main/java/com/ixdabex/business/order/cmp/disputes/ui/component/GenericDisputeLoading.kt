/*
 * Shows a loading state: a themed circular progress spinner centered both ways in a column that
 * fills all the space its parent allows.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun GenericDisputeLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No progress value is passed, so this is the indeterminate form and it keeps spinning
        // until it leaves composition.
        CircularProgressIndicator(color = PincodeBusinessThemeV2.colors.color26)
    }
}
