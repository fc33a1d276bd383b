/*
 * Draws the theme scrim color at half opacity over all the space its parent allows and sets the
 * shared FAB state to COLLAPSED on any tap there.
 */
package com.ixdabex.business.designsystem.component.fab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

// Full-screen scrim behind the expanded FAB; tapping it collapses the menu.
class FabScrimContent(val state: MutableState<PBExpandableFABState>) {
	@Composable
	operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
		val colors = PincodeBusinessThemeV2.colors
		// remember with no keys keeps the first click lambda, which writes to the state object
		// held by this instance; the fill covers only what the parent offers, so the scrim spans
		// the screen only inside a full-size container.
		val modifier = Modifier
			.fillMaxWidth(1.0f)
			.fillMaxHeight(1.0f)
			.background(colors.scrim.copy(alpha = 0.5f), RectangleShape)
			.clickable(
				onClick = remember { { state.value = PBExpandableFABState.COLLAPSED } },
			)
		Box(modifier)
	}
}
