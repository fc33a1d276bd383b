/*
 * Shows a full-width app bar with the given title whose back action calls onDismiss.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar

@Composable
fun StopSellingOrReportAppBarContent(onDismiss: () -> Unit, title: String) {
    BaseAppBar(
        onBackClick = onDismiss,
        modifier = Modifier.fillMaxWidth(1F),
        title = title,
    )
}
