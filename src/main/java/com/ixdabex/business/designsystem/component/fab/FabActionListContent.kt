/*
 * Draws the expanded FAB's actions as a scrollable column whose bounds are fractions of a measured
 * size held in size. Each row gets a handler that sets state to COLLAPSED before calling onAction,
 * built as FabActionCollapseHandler kind 0.
 */
package com.ixdabex.business.designsystem.component.fab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

// Scrollable list of FAB actions, sized relative to the measured container size.
class FabActionListContent(
	val size: MutableState<Size>,
	val actions: List<PBExpandableFABAction>,
	val onAction: (PBExpandableFABAction) -> Unit,
	val state: MutableState<PBExpandableFABState>,
) {
	@Composable
	operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
		// Reading size.value here recomposes the list when the stored size changes; for a
		// 1000×2000 px size the list is at most 900 px tall and 600 to 720 px wide, each converted
		// to dp with the current density, and IntrinsicSize.Max fits it to the widest row within
		// that range.
		val modifier = Modifier
			.heightIn(max = with(LocalDensity.current) { (size.value.height * 0.45f).toDp() })
			.widthIn(
				min = with(LocalDensity.current) { (size.value.width * 0.6f).toDp() },
				max = with(LocalDensity.current) { (size.value.width * 0.72f).toDp() },
			)
			.width(IntrinsicSize.Max)
			.padding(bottom = PincodeBusinessThemeV2.spacing.bottomPadding)
			.clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.contentPadding))
			.background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
			.padding(vertical = PincodeBusinessThemeV2.spacing.contentPadding)
			.verticalScroll(rememberScrollState())
		// Modifier order matters: the bottom padding sits outside the clip and background so it
		// stays uncoloured, the vertical padding sits inside the background, and verticalScroll
		// comes last so only the rows scroll under the height cap.
		Column(
			modifier,
			Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.itemSpacing),
			Alignment.Start,
		) {
			// remember runs once per row, keyed on onAction, so each row keeps its handler across
			// recompositions until onAction changes.
			actions.forEach { action ->
				@Suppress("UNCHECKED_CAST")
				val collapseAndCallback = remember(onAction) {
					FabActionCollapseHandler(onAction, 0, state)
				} as (PBExpandableFABAction) -> Unit
				PBExpandableFABActionView(action, collapseAndCallback)
			}
		}
	}
}
