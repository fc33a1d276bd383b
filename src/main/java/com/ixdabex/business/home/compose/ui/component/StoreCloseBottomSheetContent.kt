/*
 * Shows a list of close reasons for the user to pick from, adds a free-text field when the last
 * reason is picked, and passes the chosen reason string to onConfirmClicked. Three remembered
 * states are shared by the option clicks, the text field, the confirm button's enabled look and
 * its click handler: the selected index, the typed text and a flag for the last option. An effect
 * clears all three and scrolls back to the top each time showBottomSheet turns true. A second
 * effect scrolls down when the free-text field appears.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.card.PBSelectionCard
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import org.jetbrains.compose.resources.stringResource

@Composable
fun StoreCloseBottomSheetContent(reasonData: List<LocalizableData>, showBottomSheet: Boolean, onConfirmClicked: (String) -> Unit) {
    // -1 means no option is chosen. The button check and the reset effect both rely on that
    // negative value.
    val selectedIndex = remember {
        mutableIntStateOf(-1)
    }
    val tellUsReasonText = remember {
        mutableStateOf(TextFieldValue())
    }
    // Set only by the option click handler, as selectedIndex == reasonData.lastIndex. It decides
    // whether the text field is shown and where the confirm handler reads the reason from.
    val lastOptionSelected = remember {
        mutableStateOf(false)
    }
    val scrollState = rememberScrollState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on showBottomSheet, so this runs on every change of that value but only acts on the
    // change to true. When the value turns false, the selection and the typed text stay as they
    // were.
    LaunchedEffect(key1 = showBottomSheet) {
        if (showBottomSheet) {
            selectedIndex.intValue = -1
            tellUsReasonText.value = TextFieldValue()
            lastOptionSelected.value = false
            scrollState.animateScrollTo(0)
        }
    }

    // Bring the reason text field into view once the last option is picked
    LaunchedEffect(key1 = lastOptionSelected.value) {
        if (lastOptionSelected.value) {
            // The target is scrollState.maxValue as read when the effect starts, and the scroll is
            // animated over 500 ms.
            scrollState.animateScrollTo(scrollState.maxValue, tween(500))
        }
    }

    // The height is fixed at 600.dp. The weighted inner column takes whatever space is left
    // between the title and the button box, and scrolls when the options overflow it.
    Scaffold(
        modifier = Modifier.height(600.dp)
    ) {
        Column(
            modifier = Modifier
                .background(color = PincodeBusinessThemeV2.colors.color01, shape = RectangleShape)
        ) {
            PBText.themedText(
                text = stringResource(HomeFeatureDependencies.storeCloseReasonTitle.value),
                textStyle = PincodeBusinessThemeV2.typography.body,
                modifier = Modifier
                    .padding(
                        horizontal = Dimens2.screenPadding,
                        vertical = Dimens2.verticalPadding
                    ),
                textAlign = TextAlign.Start,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = Dimens2.screenPadding)
                    .verticalScroll(scrollState),
            ) {
                // Each entry shows its defaultValue as the card title. The card is selected only
                // when its position equals selectedIndex.
                reasonData.forEachIndexed { index, data ->
                    val text = data.defaultValue
                    val isSelected = index == selectedIndex.intValue
                    // Keyed on index and reasonData, so the same lambda is kept across
                    // recompositions while the list is unchanged. For a 4-item list, a click on
                    // index 3 sets the flag to true, and a later click on index 1 sets it back to
                    // false.
                    val optionClickAction = remember(index, reasonData) {
                        {
                            selectedIndex.intValue = index
                            lastOptionSelected.value = index == reasonData.lastIndex
                        }
                    }

                    PBSelectionCard(
                        title = text,
                        selected = isSelected,
                        modifier = Modifier.padding(vertical = Dimens2.screenPadding),
                        onClick = optionClickAction
                    )
                }

                // The field leaves the composition when another option is picked, but
                // tellUsReasonText keeps its contents. The old text comes back if the last option
                // is picked again, until the reset effect clears it.
                if (lastOptionSelected.value) {
                    PBTextField(
                        value = tellUsReasonText.value,
                        onValueChange = remember {
                            { value: TextFieldValue -> tellUsReasonText.value = value }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(PincodeBusinessThemeV2.spacing.xxtraLarge)
                            .padding(top = PincodeBusinessThemeV2.spacing.mediumSpace, bottom = PincodeBusinessThemeV2.spacing.largeSpace),
                        placeholder = {
                            PBText.themedText(
                                text = stringResource(HomeFeatureDependencies.tellUsReasonPlaceholder.value),
                                textStyle = PincodeBusinessThemeV2.typography.body,
                            )
                        },
                        singleLine = false,
                        minLines = 1,
                        maxLines = 4,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                    )
                }
            }

            Box(modifier = Modifier
                .fillMaxWidth()
                .background(color = PincodeBusinessThemeV2.colors.color03, shape = RectangleShape)
                .padding(top = PincodeBusinessThemeV2.spacing.baseSpace)
            ) {
                // && binds tighter than ||, so the button is disabled when nothing is chosen, or
                // when the last option is chosen and the trimmed text is empty. For example, the
                // last of 3 options with text "  " gives SECONDARY_DISABLED.
                val buttonType = if (lastOptionSelected.value && tellUsReasonText.value.text.trim().isEmpty() || selectedIndex.intValue < 0) {
                    PBButtonTypeV2.SECONDARY_DISABLED
                } else {
                    PBButtonTypeV2.SECONDARY_DEFAULT
                }
                val buttonData = PBButtonDataV2(
                    type = buttonType,
                    text = stringResource(HomeFeatureDependencies.confirmButtonText.value),
                )
                // The lambda reads selectedIndex, lastOptionSelected and tellUsReasonText only
                // when it is invoked. Their current values are used even though they are not
                // remember keys.
                val onClick = remember(onConfirmClicked, reasonData, keyboardController) {
                    {
                        keyboardController?.hide()
                        // With the last option chosen and " closing early " typed, the reason is
                        // "closing early". Otherwise it is the defaultValue of reasonData at
                        // selectedIndex.
                        val reason = if (lastOptionSelected.value) {
                            tellUsReasonText.value.text.trim()
                        } else {
                            reasonData[selectedIndex.intValue].defaultValue
                        }
                        onConfirmClicked(reason)
                    }
                }
                // The type computed above is the only thing that separates the disabled look from
                // the default look. The same onClick is passed in both cases.
                PBButtonV2(data = buttonData, modifier = Modifier.fillMaxWidth(), onClick = onClick)
            }
        }
    }
}
