/*
 * Draws a full-width, rounded, clickable row with a main text, an optional secondary label and a
 * trailing selection icon, in two overloads: one taking a RadioItem, the other a plain String. The
 * caller owns the selection: selectedIndex only picks colours, text style and icon, and a click
 * hands the same item and the same selectedIndex back through onClick without changing them. Each
 * overload gives a different look for the same index values.
 */
@file:JvmName("PBRadioSelection")

package com.ixdabex.business.designsystem.atom.radioselection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import org.jetbrains.compose.resources.painterResource
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle.HintStyle
import com.ixdabex.business.designsystem.atom.text.PBTextStyle.LegendStyle
import com.ixdabex.business.designsystem.atom.text.PBTextStyle.OverlineStyle
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
@JvmName("radioSelectionWithUiText")
fun PBRadioSelection(modifier: Modifier, text: RadioItem,label:String="",selectedIndex:Int,onClick:(RadioItem,Int)->Unit) {
    // A single remembered source feeds both clickable and hoverable, and its pressed state
    // recolours the background while a press is held.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Index 0 uses color01, or color02 while pressed; any other value uses color07, or color08
    // while pressed. So index 1 held down shows color08.
    val backgroundColor = if (selectedIndex == 0){
        if (isPressed) PincodeBusinessThemeV2.colors.color02 else PincodeBusinessThemeV2.colors.color01
    }else{
        if (isPressed) PincodeBusinessThemeV2.colors.color08 else PincodeBusinessThemeV2.colors.color07
    }

    // The background is painted and the row clipped with the same rounded shape before clickable,
    // so the click indication stays inside the corners. Padding comes last, so it sits inside the
    // clickable and hoverable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
            )
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current
            ) { onClick(text, selectedIndex) }
            .hoverable(interactionSource)
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.medium,
                vertical = PincodeBusinessThemeV2.spacing.large
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1 makes the text column take all width the icon leaves, which keeps the icon at
        // the end.
        Column (
            modifier = Modifier.weight(1f)
        ){
            PBText(
                text.uiText,
                style = PincodeBusinessThemeV2.typography.body,
                color = PincodeBusinessThemeV2.colors.textPrimary
            )
            // The default empty label, or one that is only whitespace, shows no second line and
            // also centres the icon vertically.
            if (label.isNotBlank()){
                PBText(
                    label,
                    style = PincodeBusinessThemeV2.typography.caption,
                    color = PincodeBusinessThemeV2.colors.textSecondary
                )
            }
        }

        PBIcon(
            painter = painterResource(if(selectedIndex == 1) UiKitRComposable.tickMarker else UiKitRComposable.unTickMarker),
            // Center the icon when there is no label, otherwise keep it at the top
            modifier = Modifier.align(if (label.isBlank()) Alignment.CenterVertically else Alignment.Top),
            contentDescription = if(selectedIndex == 1)  "checked" else "unchecked",
            tint = if (selectedIndex == 1) PincodeBusinessThemeV2.colors.sheetContentColor else PincodeBusinessThemeV2.colors.color09,
            size = 20
        )
    }

}

@Composable
@JvmName("radioSelectionWithText")
fun PBRadioSelection(modifier: Modifier, text: String,label:String="",selectedIndex:Int,onClick:(String,Int)->Unit) {
    val borderColor = if (selectedIndex == 1){
        PincodeBusinessThemeV2.colors.selectionOutterColor
    }else{
        PincodeBusinessThemeV2.colors.border
    }
    // Index 1 draws the border, text and icon in selectionOutterColor; any other value uses the
    // neutral border, textPrimary and textTertiary.
    val textColor = if (selectedIndex == 1) PincodeBusinessThemeV2.colors.selectionOutterColor else PincodeBusinessThemeV2.colors.textPrimary
    val iconTint = if (selectedIndex == 1) PincodeBusinessThemeV2.colors.selectionOutterColor else PincodeBusinessThemeV2.colors.textTertiary
    val textStyle = if (selectedIndex == 1) HintStyle else LegendStyle

    // Vertical padding is medium when a label is shown and large when it is not. Because clickable
    // follows both paddings, only the area inside them responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
            .border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
            )
            .background(
                color = if (selectedIndex == 0) PincodeBusinessThemeV2.colors.color01 else PincodeBusinessThemeV2.colors.color02
            )
            .padding(vertical = if (label.isNotBlank()) PincodeBusinessThemeV2.spacing.medium else PincodeBusinessThemeV2.spacing.large)
            .padding(start = PincodeBusinessThemeV2.spacing.largeMedium)
            .clickable() { onClick(text, selectedIndex) },
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weights 2.5 and 0.5 split the row's width 5 to 1 between the text column and the icon.
        Column (
            modifier = Modifier.weight(2.5f)
        ){
            PBText(
                text,
                style = textStyle,
                color = textColor
            )
            if (label.isNotBlank()){
                PBText(
                    label,
                    style = OverlineStyle,
                    color = PincodeBusinessThemeV2.colors.textSecondary
                )
            }
        }

        PBIcon(
            painter = painterResource(if(selectedIndex == 1) UiKitRComposable.checkedRadio else UiKitRComposable.uncheckedRadio),
            modifier = Modifier
                .align(if (label.isBlank()) Alignment.CenterVertically else Alignment.Top)
                .weight(0.5f),
            contentDescription = if(selectedIndex == 1)  "checked" else "unchecked",
            tint = iconTint
        )
    }

}
