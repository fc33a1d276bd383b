/*
 * Renders a titled, white, full-width block with one small chip per DayUIItem constant, all in a
 * single row. Selection belongs to the caller: a chip gets style 2 when its dayNum is in
 * selectionSet and style 0 otherwise, and a tap only reports the item through onItemClick.
 */
@file:JvmName("ItemListKt")

package com.ixdabex.business.storeonboarding.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.chip.PBChipSmall
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens2

@Composable
fun ItemList(title: String, selectionSet: List<Int>, onItemClick: (DayUIItem) -> Unit) {
	// Holds every DayUIItem constant, created once per composition; nothing here writes to it, so
	// the chip set never changes.
	val state = remember {
		mutableStateOf(DayUIItem.values())
	}
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.background(Color.White, RectangleShape)
			.padding(start = Dimens2.startPadding, end = Dimens2.endPadding, bottom = Dimens2.bottomPadding)
	) {
		PBText(title, style = PBTextStyle.BadgeStyle)
		Spacer(modifier = Modifier.height(Dimens2.titleSpacing))

		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Absolute.SpaceBetween
		) {
			state.value.forEach { item ->
				PBChipSmall(
					modifier = Modifier.clickable {
						// Nothing toggles here; a chip changes look only when the caller passes a
						// new selectionSet, for example one that adds 3 after a tap on the item
						// whose dayNum is 3.
						onItemClick(item)
					},
					text = item.shortName,
					style = if (item.dayNum in selectionSet) 2 else 0
				)
			}
		}
	}
}
