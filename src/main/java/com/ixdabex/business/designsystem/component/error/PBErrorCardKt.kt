/*
 * Builds a centered error block with a square icon, a title, a subtitle and an optional primary
 * button. All spacing, typography and colors come from `PincodeBusinessThemeV2`, so the block
 * follows that theme. The button, and the spacer above it, appear only when `buttonText` has
 * content. The `buttonIcon` and `action` parameters matter only in that case.
 */
@file:JvmName("PBErrorCardKt")

package com.ixdabex.business.designsystem.component.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * This is the default for `iconSize` below, giving a 128 by 128 dp icon.
 */
val defaultIconSize = 128.dp

/**
 * `action` defaults to a no-op.
 */
@Composable
@JvmName("PBErrorCard")
fun PBErrorCard(
	icon: Painter,
	title: String,
	subTitle: String,
	modifier: Modifier = Modifier,
	buttonText: String? = null,
	buttonIcon: Painter? = null,
	iconSize: Dp = defaultIconSize,
	action: () -> Unit = {},
) {
	// The column only fills the width. Vertical centering has a visible effect only when the
	// caller's modifier gives the column more height than its content needs.
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// Setting both height and width to `iconSize` forces a square box. A null description
		// marks the icon as decorative for accessibility services.
		PBImage(
			painter = icon,
			contentDescription = null,
			modifier =
				Modifier
					.height(iconSize)
					.width(iconSize),
		)
		themedText(
			modifier =
				Modifier.padding(top = PincodeBusinessThemeV2.spacing.titleTop),
			text = title,
			style = PincodeBusinessThemeV2.typography.titleStyle,
			color = PincodeBusinessThemeV2.colors.color23,
			textAlign = TextAlign.Center,
		)
		themedText(
			modifier =
				Modifier.padding(top = PincodeBusinessThemeV2.spacing.subtitleTop),
			text = subTitle,
			style = PincodeBusinessThemeV2.typography.subtitleStyle,
			color = PincodeBusinessThemeV2.colors.color24,
			textAlign = TextAlign.Center,
		)
		// Both null and empty text skip the button. Example: `buttonText = ""` renders only the
		// icon, title and subtitle, and `buttonIcon` and `action` go unused.
		if (buttonText.isNullOrEmpty().not()) {
			Spacer(
				modifier =
					Modifier.height(PincodeBusinessThemeV2.spacing.buttonTop),
			)
			// The check above guarantees that `buttonText` is not null here, so the `!!` cannot
			// throw.
			PBButtonV2(
				data =
					PBButtonDataV2(
						type = PBButtonTypeV2.PRIMARY_DEFAULT,
						text = buttonText!!,
						startIcon = buttonIcon,
					),
				onClick = action,
			)
		}
	}
}
