/*
 * Renders the basic-details onboarding step and gates its continue button on form validity.
 * BasicDetailsView starts loading through the view model, collects its uiState, and shows a
 * loading overlay, the form, or an error screen with retry. BasicDetailsStepContent keeps every
 * field in remembered state seeded from the render data. An effect keyed on plain-text mirrors of
 * those fields recomputes the button type whenever one changes. Continue hands the state holders,
 * view model and callback to SubmitBasicDetailsAction, while a bottom sheet is the only way to set
 * the business type.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.basic

import androidx.compose.foundation.background
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.error.ErrorScreen
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.storeonboarding.cmp.imageupload.AddImageView
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.BasicInfoStepRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.ui.FCOnboardingStepUIState
import com.ixdabex.business.storeonboarding.cmp.ui.component.FcOnBoardingHeader
import com.ixdabex.business.storeonboarding.cmp.vm.BasicDetailStepViewModel
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.Res
import org.lornelio.cmp_store_onboarding.generated.resources.basic_details_title
import org.lornelio.cmp_store_onboarding.generated.resources.continue_label
import org.lornelio.cmp_store_onboarding.generated.resources.customer_care_number_title
import org.lornelio.cmp_store_onboarding.generated.resources.error_subtitle
import org.lornelio.cmp_store_onboarding.generated.resources.error_title
import org.lornelio.cmp_store_onboarding.generated.resources.landline_number_title
import org.lornelio.cmp_store_onboarding.generated.resources.loading_basic_details
import org.lornelio.cmp_store_onboarding.generated.resources.optional_label
import org.lornelio.cmp_store_onboarding.generated.resources.phone_number_hint
import org.lornelio.cmp_store_onboarding.generated.resources.retry
import org.lornelio.cmp_store_onboarding.generated.resources.step_progress

@Composable
fun BasicDetailsView(
    analyticsInfoBuilder: AnalyticsInfoBuilder?,
    basicDetailStepViewModel: BasicDetailStepViewModel,
    onDataSubmit: (data: FCOnboardingStepSubmittedData) -> Unit
) {
    // The builder must be non-null: the `!!` throws if a null is passed, and the assignment
    // repeats on every recomposition of this view.
    basicDetailStepViewModel.initialAnalyticsInfo = analyticsInfoBuilder!!
    // Each new value emitted by uiState recomposes this function and picks a branch below.
    val renderDataResult by basicDetailStepViewModel.uiState.collectAsState()
    // Keyed on Unit, the load runs once when the view enters composition, not on recompositions;
    // later loads come only from the retry button.
    LaunchedEffect(Unit) { basicDetailStepViewModel.loadBasicDetails() }
    // Binding the delegated state to a local val lets the Success branch smart-cast and read
    // result.data.
    when (val result = renderDataResult) {
        is FCOnboardingStepUIState.Loading -> {
            PBLoadingScreenOverlay(
                text = stringResource(Res.string.loading_basic_details)
            )
        }
        is FCOnboardingStepUIState.Success -> {
            BasicDetailsStepContent(result.data, basicDetailStepViewModel, onDataSubmit)
        }

        is FCOnboardingStepUIState.Failure -> {
            // Retry calls the same load as the initial effect, so the screen shown next depends on
            // what uiState emits after that call.
            ErrorScreen(
                title = stringResource(Res.string.error_title),
                message = stringResource(Res.string.error_subtitle),
                buttonText = stringResource(Res.string.retry),
                onClick = { basicDetailStepViewModel.loadBasicDetails() }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicDetailsStepContent(
    basicInfoStepRenderData: BasicInfoStepRenderData,
    basicDetailStepViewModel: BasicDetailStepViewModel,
    onDataSubmit: (data: FCOnboardingStepSubmittedData) -> Unit
) {
    rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope outlives single recompositions and is handed to the bottom sheet for its
    // coroutine work.
    val scope = rememberCoroutineScope()
    // The controller can be null, which is why the click handler below calls hide() through a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Seeded once from the render data, with null becoming an empty string; as remember has no
    // key, later render data does not reset what the user typed.
    val businessDetailState = remember { mutableStateOf(TextFieldValue(basicInfoStepRenderData.storeName ?: "")) }
    // Keyed on the whole TextFieldValue, this holds only its text, so the validation effect gets a
    // String key; a cursor or selection change makes a new TextFieldValue but an equal string, so
    // the effect does not restart.
    val businessDetailUnwrappedState =
        remember(businessDetailState.value) { mutableStateOf(businessDetailState.value.text) }
    // Holds only the text shown in the read-only field; it is kept apart from the selected type
    // itself and both are updated together when the sheet confirms.
    val businessTypeStateTextView = remember {
        mutableStateOf(TextFieldValue(basicInfoStepRenderData.selectedBusinessType?.displayName ?: ""))
    }
    // Stays null until a type is confirmed in the sheet, and a null keeps continue disabled.
    val businessTypeState = remember { mutableStateOf(basicInfoStepRenderData.selectedBusinessType) }
    val landlineState = remember { mutableStateOf(TextFieldValue(basicInfoStepRenderData.landlineNumber ?: "")) }
    // Keyed on the text alone, so this mirror is rebuilt only when the digits change, not on
    // cursor moves.
    val landlineNumberState = remember(landlineState.value.text) { mutableStateOf(landlineState.value.text) }
    val customerCareState =
        remember { mutableStateOf(TextFieldValue(basicInfoStepRenderData.customerCareNumber ?: "")) }
    val customerCareNumberState =
        remember(customerCareState.value.text) { mutableStateOf(customerCareState.value.text) }
    // Starts null whatever logo the render data carries; only AddImageView's callback sets it.
    val logoImageState = remember { mutableStateOf<String?>(null) }
    // Starts disabled; the effect below sets the real value on first composition and after each
    // key change.
    val buttonTypeState = remember { mutableStateOf(PBButtonType.DISABLED) }
    val showBottomSheet = remember { mutableStateOf(false) }

    // Restarts whenever any of the four plain values changes, and also runs once when first
    // composed.
    LaunchedEffect(
        businessDetailUnwrappedState.value,
        landlineNumberState.value,
        businessTypeState.value,
        customerCareNumberState.value
    ) {
        // Lengths count characters, and the prefixes are separate from the values. Example: name
        // "Shop", a type chosen, customer care "9876543210" (10) and landline "" gives enabled;
        // landline "0123456789" (10, not 11) or customer care "987654321" (9) gives disabled.
        val isPrimaryButtonState = businessDetailUnwrappedState.value.isNotBlank() &&
                businessTypeState.value != null &&
                (customerCareNumberState.value.isNotBlank() &&
                        customerCareNumberState.value.length == 10) &&
                (landlineNumberState.value.isBlank() || landlineNumberState.value.length == 11)

        // SECONDARY_BOLD is the style used here for an enabled button.
        buttonTypeState.value =
            if (isPrimaryButtonState) PBButtonType.SECONDARY_BOLD else PBButtonType.DISABLED
    }


    // The button sits in the bottom bar, so it stays fixed while the Column in the content slot
    // scrolls under it.
    Scaffold(
        bottomBar = {
            // Shadow strip above the continue button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, Color.Black.copy(alpha = 0.1f))
                        )
                    )
            )
            PBButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.sectionPadding, vertical = Dimens.buttonVerticalPadding),
                data = PBButtonData(
                    type = buttonTypeState.value,
                    text = stringResource(Res.string.continue_label)
                ),
                onClick = remember(basicDetailStepViewModel, onDataSubmit) {
                    // Keyed only on the view model and callback, so the action is built once, not
                    // on every edit; it gets the MutableState holders themselves rather than
                    // snapshots of their values, and these are the same holders the fields write
                    // to.
                    SubmitBasicDetailsAction(
                        businessTypeState, buttonTypeState, businessDetailState, customerCareState,
                        logoImageState, landlineState, basicDetailStepViewModel, onDataSubmit
                    )
                }
            )
        }
    ) { outerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ExtendedColorPalette.background)
                .padding(outerPadding)
                .verticalScroll(rememberScrollState())
                .padding(vertical = Dimens.contentVerticalPadding)
        ) {
            // The step numbers 1 and 5 are fixed arguments to the format string.
            FcOnBoardingHeader(
                title = stringResource(Res.string.basic_details_title),
                stepInfoText = stringResource(Res.string.step_progress, 1, 5)
            )
            Spacer(Modifier.height(Dimens.sectionPadding))
            // Keeps the full TextFieldValue, so cursor and selection survive recomposition; the
            // text reaches validation through the unwrapped mirror.
            PBTextField(
                value = businessDetailState.value,
                onValueChange = { businessDetailState.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                placeholder = BasicDetailsStepSingletons.storeNamePlaceholder,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                singleLine = true
            )
            Spacer(Modifier.height(Dimens.fieldSpacing))
            // With enabled false and readOnly true, typing cannot change this field; taps reach
            // the clickable modifier instead, so the sheet is the only way to set its text.
            PBTextField(
                value = businessTypeStateTextView.value,
                onValueChange = { businessTypeStateTextView.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)
                    .clickable {
                        // Hides any keyboard still open from an earlier field before the sheet
                        // appears.
                        keyboardController?.hide()
                        showBottomSheet.value = true
                    },
                enabled = false,
                readOnly = true,
                placeholder = BasicDetailsStepSingletons.businessTypePlaceholder,
                textColor = ExtendedColorPalette.textPrimary,
                singleLine = true
            )
            Spacer(Modifier.height(Dimens.groupSpacing))
            PBText(
                text = stringResource(Res.string.customer_care_number_title),
                style = PBTextStyle.HeadingStyle,
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                color = ExtendedColorPalette.textPrimary
            )
            Spacer(Modifier.height(Dimens.itemSpacing))
            PBText(
                text = stringResource(Res.string.phone_number_hint),
                style = PBTextStyle.CaptionStyle,
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                color = ExtendedColorPalette.textSecondary
            )
            Spacer(Modifier.height(Dimens.itemSpacing))
            // The prefix is passed apart from the value, so the 10-character rule applies to the
            // typed text only.
            PBTextField(
                value = customerCareState.value,
                onValueChange = { customerCareState.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                placeholder = BasicDetailsStepSingletons.customerCarePlaceholder,
                prefix = BasicDetailsStepSingletons.customerCareLeading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true
            )
            Spacer(Modifier.height(Dimens.groupSpacing))
            Row(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
                PBText(
                    text = stringResource(Res.string.landline_number_title),
                    style = PBTextStyle.HeadingStyle,
                    color = ExtendedColorPalette.textPrimary
                )
                // The leading space separates the label from the heading in the same Row.
                PBText(
                    text = " " + stringResource(Res.string.optional_label),
                    style = PBTextStyle.BodyStyle,
                    color = ExtendedColorPalette.textSecondary
                )
            }
            Spacer(Modifier.height(Dimens.itemSpacing))
            PBText(
                text = stringResource(Res.string.phone_number_hint),
                style = PBTextStyle.CaptionStyle,
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                color = ExtendedColorPalette.textSecondary
            )
            Spacer(Modifier.height(Dimens.itemSpacing))
            // Optional: an empty or blank value passes validation, and any other value must be
            // exactly 11 characters.
            PBTextField(
                value = landlineState.value,
                onValueChange = { landlineState.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                placeholder = BasicDetailsStepSingletons.landlinePlaceholder,
                prefix = BasicDetailsStepSingletons.landlineLeading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true
            )
            Spacer(Modifier.height(Dimens.groupSpacing))
            // The existing doc ref id is passed so a logo uploaded before can be shown; whatever
            // the callback reports replaces logoImageState.
            AddImageView(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                uploadedImageDocRefId = basicInfoStepRenderData.brandLogoDocRefId,
                imageStateResult = { logoImageState.value = it }
            )
            // The sheet is composed only while the flag is true; dismiss and continue both clear
            // it, which removes the sheet from composition.
            if (showBottomSheet.value) {
                // A selection updates both the chosen type, which drives validation, and the text
                // shown in the field.
                CategorySelectionViewBottomSheet(
                    scope = scope,
                    businessTypeRenderDataList = basicInfoStepRenderData.businessTypes,
                    selectedCategory = businessTypeState.value,
                    onDismissClick = { showBottomSheet.value = false },
                    onContinueClick = { category ->
                        businessTypeState.value = category
                        businessTypeStateTextView.value = TextFieldValue(category.displayName)
                        showBottomSheet.value = false
                    }
                )
            }
        }
    }
}
