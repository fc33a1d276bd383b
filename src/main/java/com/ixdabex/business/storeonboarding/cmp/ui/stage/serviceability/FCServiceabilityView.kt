/*
 * Renders one onboarding step where the user picks a serviceability type and then a delivery
 * radius, either from a listed radius or by typing a custom value. The composable reads the render
 * data, the selected type and the selected radius from FCServiceabilityViewModel as Compose state.
 * It hands each user action to a small handler object built around that view model, so selections
 * go into the view model and come back as new state that drives recomposition. Remembered local
 * state holds whether the custom radius field is shown, its text, and the style of the submit
 * button.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.serviceability

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.o
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpTextInputListener
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.radioselection.PBRadioSelection
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.ui.component.FcOnBoardingHeader
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.StoreOnboardingImageResources

/**
 * Lays the step out in a Scaffold: a scrolling column holds the header, the type options and the
 * radius options, while the submit button stays pinned in the bottom bar. The onDataSubmit
 * callback is not called here; it is handed to the submit action, together with the current
 * selections.
 */
@Composable
fun FCServiceabilityView(
    fcServiceabilityViewModel: FCServiceabilityViewModel,
    onDataSubmit: (FCOnboardingStepSubmittedData) -> Unit,
    analyticsContract: AnalyticsInfoBuilder?,
    onBackPressed: () -> Unit,
) {

    // Assigned on every recomposition, so the view model always holds the info passed in most
    // recently; a null one leaves the previous info in place.
    analyticsContract?.let { fcServiceabilityViewModel.initialAnalyticsInfo = it }

    // These three values are collected as Compose state, so any change in the view model
    // recomposes this screen and re-keys the effects below that depend on them.
    val renderData by fcServiceabilityViewModel.renderData.collectAsState()
    val selectedType by fcServiceabilityViewModel.selectedType.collectAsState()
    val selectedKm by fcServiceabilityViewModel.selectedRadius.collectAsState()
    // Stays false until the effect below or the radius click handler sets it; nothing in this
    // composable sets it back to false.
    val showOthersOption = remember { mutableStateOf(false) }
    // Seeded once from the radius that is selected at first composition, for example 12 gives "12"
    // and null gives an empty field. Because remember has no key, later radius changes do not
    // reach the field unless a handler writes to kmText.
    val kmText = remember { mutableStateOf(TextFieldValue(selectedKm?.toString() ?: "")) }
    // Starts disabled, so the button shows as disabled on the first frame until the effect further
    // down has run.
    val buttonType = remember {
        mutableStateOf(PBButtonType.DISABLED)
    }

    // Keyed on Unit, so the fetch runs once each time this composable enters the composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        fcServiceabilityViewModel.fetchRenderData()
    }

    // Show the custom radius field when the "Others" radius is already selected
    LaunchedEffect(selectedType?.deliveryRadiusList) {
        selectedType?.deliveryRadiusList?.let { deliveryRadius ->
            for (km in deliveryRadius) {
                // One selected entry that is also marked isOther is enough, so the loop stops at
                // the first match.
                if (km.isOther && km.selected) {
                    showOthersOption.value = true
                    break
                }
            }
        }
    }

    // Re-evaluated whenever either selection changes. For example, a chosen type with radius 0
    // stays disabled, while the same type with radius 5 switches the button to SECONDARY_BOLD.
    LaunchedEffect(selectedType, selectedKm) {
        if (selectedType == null || selectedKm == null || selectedKm == 0) {
            buttonType.value = PBButtonType.DISABLED
        } else {
            buttonType.value = PBButtonType.SECONDARY_BOLD
        }
    }

    // The bottom bar draws a 5dp gradient strip, from transparent to 10% black, above the submit
    // button.
    Scaffold(
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent, Color.Black.copy(alpha = .1f)
                            )
                        )
                    )
            )
            PBButton(
                data = PBButtonData(
                    type = buttonType.value,
                    text = stringResource(
                        resource = o.a()
                    ),
                ), modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = Dimens2.itemVerticalPadding,
                        horizontal = Dimens2.buttonHorizontalPadding
                    ), onClick = ServiceabilitySubmitAction(
                    onDataSubmit, fcServiceabilityViewModel, selectedKm, selectedType
                )
            )
        }, content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .background(color = ExtendedColorPalette.background, RectangleShape),
                verticalArrangement = Arrangement.Top
            ) {
                // The step info text is built from the string resource with the arguments 4 and 5
                // substituted into it.
                FcOnBoardingHeader(
                    title = stringResource(
                        StoreOnboardingImageResources.lazyImage43,
                    ),
                    stepInfoText = stringResource(
                        o.e(), 4, 5
                    ),
                    onBackClick = onBackPressed,
                )
                Spacer(modifier = Modifier.size(Dimens2.contentSpacing))
                text(
                    text = stringResource(StoreOnboardingImageResources.lazyImage23),
                    style = PBTextStyle.OverlineStyle.instance,
                    modifier = Modifier.padding(
                        horizontal = Dimens2.contentSpacing
                    ),
                    color = ExtendedColorPalette.textSecondary
                )
                // Builds one radio row for each render item. selectedIndex is 1 for the selected
                // item and 0 otherwise, and a click goes to a handler that is given that item and
                // the view model.
                renderData.forEach {
                    PBRadioSelection(
                        modifier = Modifier.padding(
                            horizontal = Dimens2.contentSpacing,
                            vertical = Dimens2.itemVerticalPadding
                        ),
                        text = it.title,
                        label = it.description,
                        selectedIndex = if (it.selected) 1 else 0,
                        onClick = ServiceabilityOptionSelectHandler(it, fcServiceabilityViewModel)
                    )
                }
                // The radius heading and its options appear only once a selected type exists and
                // that type carries a radius list.
                selectedType?.deliveryRadiusList?.let { deliveryRadiuses ->
                    text(
                        text = stringResource(StoreOnboardingImageResources.lazyImage42),
                        style = PBTextStyle.OverlineStyle.instance,
                        modifier = Modifier.padding(
                            start = Dimens2.contentSpacing,
                            top = Dimens2.contentSpacing,
                            end = Dimens2.contentSpacing
                        ),
                        color = ExtendedColorPalette.textSecondary
                    )
                    // A regular entry is labelled with its radius, so 5 becomes "5 Km". An isOther
                    // entry is labelled "Others" instead. Each click handler gets the entry, the
                    // view model and both local states, so it can reveal the custom field and
                    // change its text.
                    deliveryRadiuses.forEach {
                        PBRadioSelection(
                            modifier = Modifier.padding(
                                horizontal = Dimens2.contentSpacing,
                                vertical = Dimens2.itemVerticalPadding
                            ),
                            text = if (it.isOther) {
                                "Others"
                            } else {
                                "${it.radius} Km"
                            },
                            selectedIndex = if (it.selected) 1 else 0,
                            onClick = ServiceabilityKmInputHandler(
                                fcServiceabilityViewModel,
                                it,
                                showOthersOption,
                                kmText
                            )
                        )
                    }
                }
                // The free-form radius field, which uses a numeric keyboard and a single line, is
                // composed only while showOthersOption is true.
                if (showOthersOption.value) {
                    PBTextField(
                        value = kmText.value,
                        onValueChange = {
                            @Suppress("UNCHECKED_CAST")
                            PdpTextInputListener(fcServiceabilityViewModel, kmText as MutableState<Any?>, 3)(it)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = Dimens2.contentSpacing,
                                vertical = Dimens2.textFieldVerticalPadding
                            ),
                        label = FCServiceabilityComposables.labelLambda,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number
                        ),
                        singleLine = true
                    )
                }
            }
        }
    )
}
