/*
 * Shows a read-only text field that opens a menu of string options, and picking one reports it as
 * a new TextFieldValue and closes the menu. The caller owns both expanded and selectedOption, so
 * nothing changes on screen unless its callbacks feed the new values back in. JvmName makes Java
 * see these functions on a class named PBDropDown.
 */
@file:JvmName("PBDropDown")

package com.ixdabex.business.designsystem.atom.dropdown

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import com.ixdabex.business.designsystem.theme.PincodeTypography.LocalPincodeTypography
import com.ixdabex.business.designsystem.theme.TypographyV2Data

/**
 * The opt-in is required because ExposedDropdownMenuBox is experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    options: List<String>,
    expanded: Boolean,
    selectedOption: TextFieldValue,
    onExpandedChange: (Boolean) -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    leadingContent: @Composable (() -> Unit)?,
    labelContent: @Composable (() -> Unit)? = null,
    hintContent: @Composable (() -> Unit)?,
    trailingContent: @Composable (() -> Unit)? = null,
    placeholderContent: @Composable (() -> Unit)?,
    selectedIcon: @Composable (() -> Unit)?,
    theme: TypographyV2Data = LocalPincodeTypography.current.typographyV2
) {
    // Tapping the anchored field asks the caller to flip expanded through onExpandedChange.
    ExposedDropdownMenuBox(
        expanded = expanded, onExpandedChange = onExpandedChange
    ) {
        // Being read-only, the text changes only through menu picks, and the caller's modifier
        // lands here with the menu anchor so the menu opens from and aligns to this field.
        PBTextField(
            value = selectedOption,
            onValueChange = { onValueChange(it) },
            readOnly = true,
            textStyle = theme,
            modifier = modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
            leadingIcon = leadingContent,
            label = labelContent,
            trailingIcon = trailingContent,
            placeholder = placeholderContent,
        )

        // A tap outside the menu reports false, and the menu gets a rectangular color01
        // background.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(false) },
            modifier = Modifier.background(
                color = LocalColorPalette.current.color01,
                shape = RectangleShape,
            )
        ) {
            // Items follow the list order and are matched by text, so with options [A, B] and
            // selected "B" only B gets the icon, while duplicate entries would all get it.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { PBText(option, theme) },
                    onClick = {
                        onValueChange(TextFieldValue(option))
                        onExpandedChange(false)
                    },
                    // The selected option is marked with the trailing icon
                    trailingIcon = if (selectedOption.text == option) selectedIcon else null,
                )
            }
        }
    }
}

/**
 * The field value a picked option becomes, for Java click handlers that cannot build a
 * TextFieldValue themselves.
 */
fun textFieldValueOf(text: String) = TextFieldValue(text)
