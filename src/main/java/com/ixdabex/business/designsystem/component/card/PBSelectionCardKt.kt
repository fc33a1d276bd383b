/*
 * Draws a full-width clickable card for one option in a selection list, choosing its container
 * color, border color and text style and color from the `selected` flag. The caller owns the
 * selection state: a click only runs `onClick` and never changes `selected`, so the caller must
 * recompose with the new value. The title is passed to `SelectionCardContent`, and the content it
 * returns is invoked with the card's content scope.
 */
@file:JvmName("PBSelectionCardKt")

package com.ixdabex.business.designsystem.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette

/**
 * The palette-based defaults read `LocalColorPalette.current`, so they take the palette provided
 * where the card is called.
 */
@Composable
@JvmName("PBSelectionCard")
fun PBSelectionCard(
	modifier: Modifier,
	title: String,
	selected: Boolean,
	unselectedTextStyle: PBTextStyle = PBTextStyle.HintStyle.instance,
	selectedTextStyle: PBTextStyle = PBTextStyle.OverlineStyle.instance,
	unselectedTextColor: Color = ExtendedColorPalette.unselectedText,
	unselectedContainerColor: Color = ExtendedColorPalette.unselectedContainer,
	unselectedBorderColor: Color = ExtendedColorPalette.unselectedBorder,
	selectedColor: Color = LocalColorPalette.current.color05,
	selectedContainerColor: Color = LocalColorPalette.current.color02,
	onClick: () -> Unit
) {
	// This container color is also used as `contentColor`. The text color travels separately
	// through `selectedColor` or `unselectedTextColor` to `SelectionCardContent`. Disabled colors
	// always use the unselected container.
	val containerColor = if (selected) selectedContainerColor else unselectedContainerColor
	// `clickable` comes after `fillMaxWidth`, so the whole stretched width is the click target.
	// Example: with `selected = true`, the border uses `selectedColor` at `Dimens2.borderWidth`;
	// otherwise it uses `unselectedBorderColor`.
	Card(
		modifier = modifier.fillMaxWidth().clickable { onClick() },
		shape = RoundedCornerShape(Dimens.unit3),
		colors = CardColors(
			containerColor = containerColor,
			contentColor = containerColor,
			disabledContainerColor = unselectedContainerColor,
			disabledContentColor = unselectedContainerColor,
		),
		border = BorderStroke(
			width = Dimens2.borderWidth,
			color = if (selected) selectedColor else unselectedBorderColor,
		),
		content = {
			SelectionCardContent(
				modifier = Modifier,
				selected = selected,
				selectedTextStyle = selectedTextStyle,
				unselectedTextStyle = unselectedTextStyle,
				selectedColor = selectedColor,
				unselectedColor = unselectedTextColor,
				text = title,
			).invoke(this)
		},
	)
}
