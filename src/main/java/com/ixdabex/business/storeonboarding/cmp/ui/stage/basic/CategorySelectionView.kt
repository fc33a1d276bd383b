/*
 * Shows a bottom sheet for picking a business category, and draws single category rows with a
 * selected or unselected look. The sheet seeds remembered state from the caller's selection and
 * passes that state and the category list to CategorySelectionSheet. A chosen category goes
 * straight to onContinueClick, and dismissing the sheet calls onDismissClick. Each row derives its
 * text style, colours, background and icon from an integer selectedState, then reports taps with
 * its text and that state, so the caller decides the next state.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.basic

import androidx.compose.foundation.background
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.BusinessTypeRenderData
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.painterResource

@Composable
fun CategorySelectionViewBottomSheet(
    scope: CoroutineScope,
    businessTypeRenderDataList: List<BusinessTypeRenderData>,
    selectedCategory: BusinessTypeRenderData?,
    onDismissClick: () -> Unit,
    onContinueClick: (BusinessTypeRenderData) -> Unit,
) {
    // remember has no key, so only the first composition reads selectedCategory; a different
    // argument later does not reset this state while the sheet stays composed.
    val selectedCategoryState: MutableState<BusinessTypeRenderData?> = remember { mutableStateOf(selectedCategory) }

    PlatformBottomSheetWrapper(
        scope = scope,
        onDismissRequest = onDismissClick,
    ) {
        CategorySelectionSheet(
            selectedCategoryState = selectedCategoryState,
            categories = businessTypeRenderDataList,
            onCategorySelected = { selected -> onContinueClick(selected) }
        )(it)
    }
}
@Composable
fun FcCategoryItemView(
    modifier: Modifier,
    text: String,
    selectedState: Int,
    onClick: (String, Int) -> Unit
) {
    // Only the value 1 counts as selected here; 0 or any other number, for example 2, gets
    // unselectedText.
    val foregroundColor = if (selectedState ==  1) ColorPaletteDefaults.LocalColorPalette.current.color05 else ExtendedColorPalette.unselectedText
    // Both branches give the same result: color05 when selectedState is 1, otherwise
    // secondaryText.
    val iconTint =
        when(selectedState){
            0 -> if (selectedState ==  1) ColorPaletteDefaults.LocalColorPalette.current.color05 else ExtendedColorPalette.secondaryText
            else -> if (selectedState ==  1) ColorPaletteDefaults.LocalColorPalette.current.color05 else ExtendedColorPalette.secondaryText
        }

    // This one keys on 0 instead: 0 gets unselectedContainer, and every other value, including 2,
    // gets color02.
    val background =
        when(selectedState){
            0 -> ExtendedColorPalette.unselectedContainer
            else -> ColorPaletteDefaults.LocalColorPalette.current.color02
        }

    // Modifier order matters: the horizontal padding sits outside the rounded background, and the
    // second padding insets the content inside it. Clickable comes last, so only the area inside
    // both paddings reacts to taps.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimens2.horizontalPadding)
        .background(background, RoundedCornerShape(Dimens2.cornerRadius))
        .padding(start = Dimens2.cornerRadius, top = Dimens2.verticalPadding, bottom = Dimens2.verticalPadding)
        .clickable(onClick = { onClick(text, selectedState) }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top) {
        // Weights 2.5 and 0.5 split the row 5:1, so the text takes five sixths of the row's inner
        // width and the icon one sixth.
        Column(Modifier.weight(2.5f), horizontalAlignment = Alignment.Start) {
            PBText(
                text = text,
                style = if (selectedState ==  1) PBTextStyle.OverlineStyle else PBTextStyle.HintStyle,
                color = foregroundColor
            )
        }
        PBIcon(
            painter = painterResource(if (selectedState == 1) e0.r() else ServiceRegistry.uncheckedIcon.value),
            modifier = Modifier.align(Alignment.CenterVertically).weight(0.5f),
            contentDescription = if (selectedState == 1) "checked" else "unchecked",
            tint = iconTint
        )
    }
}
