/*
 * Renders the FAB's label text in the theme's label style and FAB label color, indented from the
 * start edge by the theme's content padding; the AnimatedVisibilityScope argument plays no part in
 * what it draws.
 */
package com.ixdabex.business.designsystem.component.fab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

class FabLabelContent(val label: String) {
	@Composable
	operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
		PBText(
			text = label,
			style = PincodeBusinessThemeV2.typography.labelStyle,
			color = PincodeBusinessThemeV2.colors.fabLabel,
			modifier = Modifier.padding(
				start = PincodeBusinessThemeV2.spacing.contentPadding,
			),
		)
	}
}
