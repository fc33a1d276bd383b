/*
 * Renders a dispute summary through the compact gist layout, filling the available width and
 * wrapping it in the theme's medium vertical and large horizontal spacing; data and click handler
 * pass through unchanged.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData

@Composable
fun DisputeGistPadded(
  modifier: Modifier,
  disputeGist: DisputeSummaryDisplayData,
  onClick: () -> Unit,
) {
  // Padding comes after the width modifiers, so it insets the content within that width rather
  // than adding to it.
  CompactDisputeGist(
    modifier =
      modifier
        .fillMaxWidth()
        .width(IntrinsicSize.Max)
        .padding(
          vertical = PincodeBusinessThemeV2.spacing.medium,
          horizontal = PincodeBusinessThemeV2.spacing.large,
        ),
    data = disputeGist,
    onClick = onClick,
  )
}
