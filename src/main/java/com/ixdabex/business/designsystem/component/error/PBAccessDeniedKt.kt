/*
 * Shows a full-screen access-denied state: an icon, a title, a subtitle and a secondary-bold
 * button, stacked and centered. The icon and strings come from resource handles read through
 * `.value` on `ServiceRegistry` and `NetworkProviders` entries and are resolved with the Compose
 * resources library. The only interaction is the button, which passes its tap to the caller's
 * `onClick`.
 */
@file:JvmName("PBAccessDeniedKt")

package com.ixdabex.business.designsystem.component.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.components.NetworkProviders
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Takes no modifier, so it always fills the whole available space. The caller decides what the
 * button does, such as leaving the screen.
 */
@Composable
fun PBAccessDenied(onClick: () -> Unit) {
	// The bottom padding shrinks the area the column is centered in, so the content sits slightly
	// above the true middle.
	Box(
		modifier =
			Modifier.fillMaxSize().padding(bottom = Dimens2.bottomSpacing),
	) {
		Column(
			modifier =
				Modifier
					.align(Alignment.Center),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// The description lets accessibility services announce the image, unlike a purely
			// decorative image with a null description.
			PBImage(
				painter = painterResource(ServiceRegistry.accessDeniedIcon.value),
				contentDescription = "Error icon",
			)
			text(
				stringResource(NetworkProviders.accessDeniedTitle.value),
				style = PBTextStyle.CaptionStyle.instance,
				textAlign = TextAlign.Center,
			)
			// The horizontal padding keeps wrapped subtitle text away from the screen edges. The
			// centered alignment keeps every line centered.
			text(
				text = stringResource(NetworkProviders.accessDeniedSubtitle.value),
				style = PBTextStyle.FootnoteStyle.instance,
				modifier = Modifier.padding(horizontal = Dimens2.contentSpacing),
				color = ExtendedColorPalette.subtitle,
				textAlign = TextAlign.Center,
			)
			// The vertical padding spaces the button from the subtitle above it and from anything
			// below it.
			PBButton(
				modifier = Modifier.padding(vertical = Dimens2.contentSpacing),
				data =
					PBButtonData(
						type = PBButtonType.SECONDARY_BOLD,
						text = stringResource(NetworkProviders.accessDeniedButton.value),
					),
				onClick = onClick,
			)
		}
	}
}
