/*
 * Renders the "no resolution" flow, where a user gives a reason and evidence for rejecting a
 * refund or raising a dispute. DisputeNoResolutionScreen collects the view model's uiState and
 * actionResult, starts loading through init, and picks the error, loading or form content from the
 * RefundReasonState. The form passes through DisputeNoResolutionSuccessView and
 * DisputeNoResolutionSuccessScreen, which show the reasons, an optional custom reason field and
 * evidence images. Every user event goes back to the view model through one
 * DisputeNoResolutionFlowActions bundle. Already uploaded images arrive as a JSON string list in
 * the current back stack entry's saved state. Submitting first opens a confirmation dialog, and a
 * SUCCESS action result resets the view model and pops the screen.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import com.ixdabex.business.order.cmp.navigation.OrderRoute
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.component.ui.SelectImageOptionView
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBIconButton
import com.ixdabex.business.designsystem.atom.button.PBIconButtonType
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialogV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.shadow.boxShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.disputes.model.config.RejectRefundReason
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeActionResult
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import com.ixdabex.business.order.cmp.disputes.model.enums.RefundReasonState
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeReasonContent
import com.ixdabex.business.order.cmp.disputes.ui.component.GenericDisputeErrorView
import com.ixdabex.business.order.cmp.disputes.ui.component.GenericDisputeLoading
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeNoResolutionImagePreview
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import androidx.compose.ui.unit.dp
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Entry composable for the flow. The four string arguments go to viewModel.init unchanged, both on
 * first composition and when the user taps retry.
 */
@Composable
internal fun DisputeNoResolutionScreen(
    navController: NavController,
    viewModel: DisputeNoResolutionViewModel,
    issueId: String,
    disputeNoResolutionType: String,
    issueType: String,
    orderId: String
) {
    // Both flows are collected as Compose state, so any emission recomposes the screen.
    // actionResult also drives the navigation effect below and the submit button's loading flag.
    val uiState by viewModel.uiState.collectAsState()
    val actionResult by viewModel.actionResult.collectAsState()

    // This is read on every recomposition from the current back stack entry, so a value another
    // destination stores under this key shows up once it is set. A null handle or a missing key
    // gives an empty list through orEmpty.
    val uploadedImages = navController.currentBackStackEntry?.savedStateHandle?.get<String>(
        "PACKED_OFD_IMAGES_IN_SAVED_STATE"
    )?.let {
        // The stored value must be a JSON array of strings. For example, ["a.jpg","b.jpg"] decodes
        // to a two-element list.
        Json.decodeFromString(ListSerializer(String.serializer()), it)
    }.orEmpty()

    // The effect is keyed on actionResult, so it restarts on every change. Only SUCCESS acts;
    // LOADING and any other value do nothing here.
    LaunchedEffect(actionResult) {
        if (actionResult == DisputeActionResult.SUCCESS) {
            // reset runs before popBackStack, the same order the system back handler below uses.
            viewModel.reset()
            navController.popBackStack()
        }
    }

    // Keyed on Unit, so init runs once when this composable enters composition, not on every
    // recomposition. Later calls come only from the retry button.
    LaunchedEffect(Unit) {
        viewModel.init(issueId, disputeNoResolutionType, issueType, orderId)
    }

    // System back resets the view model and then pops, matching the success path.
    OnBackHandler {
        viewModel.reset()
        navController.popBackStack()
    }

    // Binding uiState to a local val lets the Success branch smart-cast and read displayData and
    // disputeNoResolutionType.
    when (val state = uiState) {

        is RefundReasonState.Initial -> {
            // The Initial state shows the error view, and its retry repeats the exact init call
            // made on entry.
            GenericDisputeErrorView(
                onRetry = {
                    viewModel.init(issueId, disputeNoResolutionType, issueType, orderId)
                }
            )
        }

        is RefundReasonState.RefundReasonsLoading -> {
            GenericDisputeLoading()
        }

        is RefundReasonState.Success -> {
            // The actions bundle is rebuilt on each recomposition of this branch. Most entries are
            // view model method references, while back and camera permission act directly on
            // navController.
            val actions = DisputeNoResolutionFlowActions(
                onRejectRefundSubmit = viewModel::rejectRefundRequest,
                onBackPress = { navController.popBackStack() },
                onImageSelectFromGallery = viewModel::onImageSelectFromGallery,
                onCameraPermissionsGranted = { navController.navigate(OrderRoute.DisputeImageCapture.route) },
                onRemoveImage = viewModel::onRemoveImage,
                onImageMaxLimitExceeded = viewModel::onImageMaxLimitExceeded,
                onReasonSelect = viewModel::onReasonSelected,
                onCustomReasonChange = viewModel::onCustomReasonChange,
                onUploadEvidenceClicked = viewModel::onUploadEvidenceClicked,
                openSettings = viewModel::openSettings,
            )
            // These three flows are collected only while the state is Success, so they are
            // subscribed only inside this branch.
            val images by viewModel.images.collectAsState()
            val selectedReasonIndex by viewModel.selection.collectAsState()
            val customReason by viewModel.reasonText.collectAsState()
            // If disputeNoResolutionType is null, the elvis returns from DisputeNoResolutionScreen
            // after showing an error view whose retry pops back instead of calling init. isLoading
            // is true only while actionResult is LOADING. The canSubmit lambda captures
            // uploadedImages, so the view model sees both the index it is given and the already
            // uploaded list.
            DisputeNoResolutionSuccessView(
                type = state.disputeNoResolutionType ?: return GenericDisputeErrorView(onRetry = { navController.popBackStack() }),
                reasons = state.displayData,
                isLoading = actionResult == DisputeActionResult.LOADING,
                images = images,
                uploadedImages = uploadedImages,
                actions = actions,
                selectedIndex = selectedReasonIndex,
                customReason = customReason,
                canSubmit = { viewModel.canSubmit(it, uploadedImages) }
            )
        }
    }
}


/**
 * Hosts the form in a Scaffold with a back icon in the top bar and a submit bar at the bottom. It
 * owns two pieces of local state: the custom reason index and whether the confirmation dialog is
 * open.
 */
@Composable
internal fun DisputeNoResolutionSuccessView(
    type: DisputeNoResolutionType,
    reasons: List<RejectRefundReason>,
    isLoading: Boolean,
    images: List<ImageDetails>,
    uploadedImages: List<String>,
    actions: DisputeNoResolutionFlowActions,
    selectedIndex: Int?,
    customReason: TextFieldValue,
    canSubmit: (Int?) -> Boolean
) {
    // Index of the last reason that asks for a custom reason text when checked
    var showReasons by remember {
        // remember has no key, so this is computed once from the first reasons list and a later
        // list does not recompute it. For example, flags [false, true, false, true] give 3, while
        // a list with no true flag gives -1, which takeIf turns into null.
        mutableStateOf(
            reasons.indexOfLast { it.showCustomReasonIfChecked }.takeIf { it >= 0 })
    }
    // The bottom bar sets this to true and either dialog button sets it to false. It is passed
    // down as termsAccepted and opens the confirmation dialog.
    var showConfirmationDialogue by remember { mutableStateOf(false) }

    // The compact and expanded views receive identical arguments, so the form behaves the same at
    // any window size. AdaptiveViewWrapper only decides which one is shown. The bottom bar's
    // enabled look comes from canSubmit called with the custom reason index.
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .boxShadow(
                        color = PincodeBusinessThemeV2.colors.outline,
                        blurRadius = PincodeBusinessThemeV2.elevation.medium
                    )
                    .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                    .padding(
                        horizontal = PincodeBusinessThemeV2.spacing.medium,
                        vertical = PincodeBusinessThemeV2.spacing.large
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the icon calls actions.onBackPress, which in the entry screen only pops
                // the back stack.
                PBIcon(
                    painter = painterResource(com.google.android.gms.measurement.internal.e0.l()),
                    modifier = Modifier
                        .padding(end = PincodeBusinessThemeV2.spacing.medium)
                        .clickable { actions.onBackPress() },
                    tint = Color.Unspecified
                )
            }
        },
        bottomBar = {
            BottomBarContent(
                onClick = { showConfirmationDialogue = true },
                isPrimary = canSubmit(showReasons),
                isLoading = isLoading
            )
        },
        containerColor = PincodeBusinessThemeV2.colors.surface
    ) { padding ->
        AdaptiveViewWrapper(
            compactView = {
                DisputeNoResolutionSuccessScreen(
                    modifier = Modifier.padding(padding),
                    type = type,
                    reasons = reasons,
                    isLoading = isLoading,
                    images = images,
                    uploadedImages = uploadedImages,
                    actions = actions,
                    selectedIndex = selectedIndex,
                    customReason = customReason,
                    customReasonIndex = showReasons,
                    termsAccepted = showConfirmationDialogue,
                    onShowConfirmationDialog = { showConfirmationDialogue = it }
                )
            },
            expandedView = {
                DisputeNoResolutionSuccessScreen(
                    modifier = Modifier.padding(padding),
                    type = type,
                    reasons = reasons,
                    isLoading = isLoading,
                    images = images,
                    uploadedImages = uploadedImages,
                    actions = actions,
                    selectedIndex = selectedIndex,
                    customReason = customReason,
                    customReasonIndex = showReasons,
                    termsAccepted = showConfirmationDialogue,
                    onShowConfirmationDialog = { showConfirmationDialogue = it }
                )
            }
        )
    }
}

/**
 * Lays out the reason section and the evidence section as two LazyColumn items. The image picker
 * sheet and the confirmation dialog are drawn on top, each driven by a Boolean state.
 */
@Composable
internal fun DisputeNoResolutionSuccessScreen(
    modifier: Modifier,
    type: DisputeNoResolutionType,
    reasons: List<RejectRefundReason>,
    isLoading: Boolean,
    images: List<ImageDetails>,
    uploadedImages: List<String>,
    actions: DisputeNoResolutionFlowActions,
    selectedIndex: Int?,
    customReason: TextFieldValue,
    customReasonIndex: Int?,
    termsAccepted: Boolean,
    onShowConfirmationDialog: (Boolean) -> Unit
    ) {

    // The picker flag is remembered here rather than hoisted, so it starts false again whenever
    // this composable re-enters composition.
    val showImagePickerDialog = remember { mutableStateOf(false) }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = PincodeBusinessThemeV2.spacing.large)
        ) {
            // showCustomReason is true only when a reason is selected and its index equals
            // customReasonIndex. When customReasonIndex is null it stays false whatever is
            // selected.
            item {
                NoRefundReasonSection(
                    type = type,
                    reasons = reasons,
                    customReason = customReason,
                    onCustomReasonChange = actions.onCustomReasonChange,
                    selectedIndex = selectedIndex,
                    chooseReasonIndex = actions.onReasonSelect,
                    showCustomReason = selectedIndex != null && selectedIndex == customReasonIndex
                )
            }
            // The click first notifies the view model and then opens the picker sheet.
            item {
                UploadEvidenceSection(
                    modifier = Modifier,
                    onClick = {
                        actions.onUploadEvidenceClicked()
                        showImagePickerDialog.value = true
                    },
                    images = images,
                    uploadedImages = uploadedImages,
                    onRemoveImage = actions.onRemoveImage
                )
            }
    }
    // A gallery pick forwards the result and closes the sheet in the same callback. The camera
    // path does not reset the flag here; it is cleared through hideBottomSheet.
    if (showImagePickerDialog.value) {
        SelectImageOptionView(
            hideBottomSheet = { showImagePickerDialog.value = false },
            onCameraPermissionGranted = { actions.onCameraPermissionsGranted() },
            onImageSelectFromGallery = {
                actions.onImageSelectFromGallery(it)
                showImagePickerDialog.value = false
            },
            openSettings = actions.openSettings
        )
    }

    // Back press and outside taps cannot dismiss this dialog, so only its two buttons close it,
    // and each clears the flag first. On confirm, nothing is sent when no index is selected.
    // Otherwise the selected reason's type and uiText are submitted with the current custom text,
    // even if the custom field is hidden.
    if (termsAccepted) {
        PBActionConfirmDialogV2(
            title = stringResource(LazyServiceRegistry.noResolutionConfirmTitle),
            message = when (type) {
                // Only DISPUTE gets the dispute text. Every other type, including DISAGREE, gets
                // the reject refund text.
                DisputeNoResolutionType.DISPUTE -> stringResource(LazyServiceRegistry.disputeConfirmDescription)
                else -> stringResource(LazyServiceRegistry.rejectRefundConfirmDescription)
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
            onActionDismissed = { onShowConfirmationDialog(false) },
            onActionConfirmed = {
                onShowConfirmationDialog(false)
                selectedIndex?.let { reasons[it] }?.let { actions.onRejectRefundSubmit(it.type, it.uiText, customReason.text) }
            }
        )
    }
}

/**
 * Shows a title chosen by type, then one row for each reason whose shouldShow is true, then the
 * custom text field when showCustomReason is set.
 */
@Composable
internal fun NoRefundReasonSection(
    type: DisputeNoResolutionType,
    reasons: List<RejectRefundReason>,
    customReason: TextFieldValue,
    onCustomReasonChange: (TextFieldValue) -> Unit,
    selectedIndex: Int?,
    chooseReasonIndex: (Int) -> Unit,
    showCustomReason: Boolean
) {
    Column(modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.extraLarge)) {
        // The mapping here differs from the dialog's: DISAGREE gets its own title, and DISPUTE and
        // every other type get the reject refund title.
        PBText(
            text = if (type == DisputeNoResolutionType.DISAGREE) {
                stringResource(LazyServiceRegistry.disagreeReasonTitle)
            } else {
                stringResource(LazyServiceRegistry.rejectRefundReasonTitle)
            },
            style = PincodeBusinessThemeV2.typography.titleSmall,
            modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.small),
            color = PincodeBusinessThemeV2.colors.textPrimary
        )
        Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))
        // Indices come from the full list, hidden reasons included, so selectedIndex and
        // chooseReasonIndex refer to positions in reasons, not rows on screen. For example, if
        // reason 0 is hidden, the first visible row reports index 1.
        reasons.forEachIndexed { index, reason ->
            if (reason.shouldShow) {
                Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.small))
                DisputeReasonContent(
                    reason = reason.uiText,
                    isSelected = selectedIndex == index,
                    onClick = { chooseReasonIndex(index) }
                )
            }
        }
        // maxLines limits only the visible height of the field. Input length is not capped here,
        // and PBTextField has no supporting-text slot for a character count.
        if (showCustomReason) {
            Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))
            // The field is controlled: it shows customReason and passes each edit up. Its text
            // changes only when the caller feeds a new value back.
            PBTextField(
                value = customReason,
                onValueChange = { onCustomReasonChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { PBText(text = stringResource(LazyServiceRegistry.customReasonLabel), style = PincodeBusinessThemeV2.typography.label) },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = PincodeBusinessThemeV2.colors.primary,
                    unfocusedBorderColor = PincodeBusinessThemeV2.colors.outline,
                    focusedLabelColor = PincodeBusinessThemeV2.colors.primary,
                    unfocusedLabelColor = PincodeBusinessThemeV2.colors.outline,
                    focusedPlaceholderColor = PincodeBusinessThemeV2.colors.primary,
                    unfocusedPlaceholderColor = PincodeBusinessThemeV2.colors.outline
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                singleLine = false,
                minLines = 1,
                maxLines = 3
            )
        }
    }
}

/**
 * Builds the evidence section: an add button, a row of newly picked images, a row of already
 * uploaded URLs, and a hint. Removal applies only to the picked images.
 */
@Composable
internal fun UploadEvidenceSection(
    modifier: Modifier,
    onClick: () -> Unit,
    images: List<ImageDetails>,
    uploadedImages: List<String>,
    onRemoveImage: (String) -> Unit
) {
    Column(modifier = modifier) {
        PBText(
            text = stringResource(LazyServiceRegistry.uploadEvidenceTitle),
            style = PincodeBusinessThemeV2.typography.titleSmall,
            color = PincodeBusinessThemeV2.colors.textPrimary
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = PincodeBusinessThemeV2.spacing.large),
        ) {
            Box(modifier = Modifier.padding(end = PincodeBusinessThemeV2.spacing.medium)) {
                // onClick is the caller's handler. In this file it reports the click to the view
                // model and opens the picker sheet.
                PBIconButton(
                    painter = painterResource(com.google.android.gms.measurement.internal.e0.i()),
                    type = PBIconButtonType.SECONDARY_DEFAULT,
                    contentDescription = null,
                    iconSize = 32,
                    onClick = { onClick() }
                )
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.extraSmall)
            ) {
                // Tapping a preview removes that image by its id. indexOf searches the list for
                // each item, so the index given is the position of the first entry equal to image.
                items(images) { image ->
                    DisputeNoResolutionImagePreview(
                        imageDetails = image, index = images.indexOf(image), onStatusCheck = {},
                        onClick = { onRemoveImage(image.id) }
                    )
                }
            }
        }
        // This block appears only when the saved-state list is non-empty. The URLs show as fixed
        // 56 dp thumbnails, kept apart from images and with no remove action.
        if (uploadedImages.isNotEmpty()){
            Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.medium))
            PBText(
                text = stringResource(LazyServiceRegistry.uploadedImagesTitle.value),
                style = PincodeBusinessThemeV2.typography.bodySmall,
                color = PincodeBusinessThemeV2.colors.textSecondary
            )
            Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.small))
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.extraSmall)
            ) {
                items(uploadedImages) { imageUrl ->
                    RemoteImage(url = imageUrl, width = 56.dp, height = 56.dp)
                }
            }
        }

        Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))
        PBText(
            text = stringResource(LazyServiceRegistry.uploadEvidenceHint),
            style = PincodeBusinessThemeV2.typography.labelSmall,
            modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.medium),
            color = PincodeBusinessThemeV2.colors.textSecondary
        )

    }
}

/**
 * Submit bar shared by both layouts. isPrimary only chooses which button type goes to PBButton,
 * and onClick is passed either way.
 */
@Composable
internal fun BottomBarContent(onClick: () -> Unit, isPrimary: Boolean, isLoading: Boolean) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .boxShadow(
            color = PincodeBusinessThemeV2.colors.outline,
            blurRadius = PincodeBusinessThemeV2.elevation.medium
        )
        .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
        .padding(
            horizontal = PincodeBusinessThemeV2.spacing.large,
            vertical = PincodeBusinessThemeV2.spacing.medium
        )) {
        // The compact layout stretches the button to full width and pads it above the navigation
        // bar. The expanded layout fixes its width to spacing.huge and aligns it to the top end of
        // the Box.
        AdaptiveViewWrapper(
            compactView = {
                PBButton(data = PBButtonDataV2(
                    type = if(isPrimary) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                    text = stringResource(androidx.room.util.d.d()),
                    isLoading = isLoading
                ), modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                    .navigationBarsPadding(), onClick = onClick )
            },
            expandedView = {
                PBButton(data = PBButtonDataV2(
                    type = if(isPrimary) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                    text = stringResource(androidx.room.util.d.d()),
                    isLoading = isLoading
                ), modifier = Modifier
                    .width(PincodeBusinessThemeV2.spacing.huge)
                    .align(Alignment.TopEnd), onClick = onClick )
            }
        )
    }
}
