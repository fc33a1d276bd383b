/*
 * Renders a dispute summary through the expanded gist layout, passing the caller's modifier, data
 * and click handler through unchanged.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData

@Composable
fun DisputeGistBody(
  modifier: Modifier,
  disputeGist: DisputeSummaryDisplayData,
  onClick: () -> Unit,
) {
  ExpandedDisputeGist(modifier = modifier, data = disputeGist, onClick = onClick)
}
