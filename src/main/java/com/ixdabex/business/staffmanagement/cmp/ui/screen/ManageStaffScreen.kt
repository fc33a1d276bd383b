/*
 * Drives a screen for adding a staff member or editing an existing one. ManageStaffScreen asks the
 * view model for a same-user check and a data fetch once, then shows a loading, form or error view
 * depending on the fetch result. ManageStaffSuccessScreen keeps the form's state locally: text
 * fields, four dialog flags and two button types. Effects recompute those button types from the
 * phone text and the checked roles. The screen also reads permissions, a read-only flag and the
 * action result from view model flows. The buttons only open confirmation dialogs; the real
 * submit, save, delete or degrade work runs in action objects that the dialogs' confirm callbacks
 * receive, and a successful action pops the back stack.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.foundation.background
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.catalog.cmp.ui.component.category.CategoryDialogCallback
import com.ixdabex.business.catalog.cmp.ui.component.category.CategoryNavAction
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.OrderSearchActions
import com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetLoadAction
import com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetResetAction
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.button.PBComboButton
import com.ixdabex.business.designsystem.atom.button.PBComboButtonData
import com.ixdabex.business.designsystem.atom.checkitem.PBCheckItem
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNew
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.error.ErrorScreen
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.home.compose.ui.component.MutableStateSetter
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.analytics.SearchTextHandler
import com.ixdabex.business.order.cmp.disputes.ui.component.ToggleStateAction
import com.ixdabex.business.order.cmp.ui.component.BooleanStateAction
import com.ixdabex.business.staffmanagement.cmp.model.internal.ManageStaffRenderData
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.ui.component.ManageStaffLoadingScreen
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.lornelio.cmp_staff_management.generated.resources.Res
import org.lornelio.cmp_staff_management.generated.resources.add_staff
import org.lornelio.cmp_staff_management.generated.resources.bussiness_name_label
import org.lornelio.cmp_staff_management.generated.resources.change_in_staff_message
import org.lornelio.cmp_staff_management.generated.resources.confirm
import org.lornelio.cmp_staff_management.generated.resources.confirmation_title
import org.lornelio.cmp_staff_management.generated.resources.delete
import org.lornelio.cmp_staff_management.generated.resources.edit_staff
import org.lornelio.cmp_staff_management.generated.resources.msg_try_again_later
import org.lornelio.cmp_staff_management.generated.resources.msg_went_wrong
import org.lornelio.cmp_staff_management.generated.resources.permissions
import org.lornelio.cmp_staff_management.generated.resources.save
import org.lornelio.cmp_staff_management.generated.resources.staff_degrade_message
import org.lornelio.cmp_staff_management.generated.resources.staff_degrade_title
import org.lornelio.cmp_staff_management.generated.resources.staff_delete_message
import org.lornelio.cmp_staff_management.generated.resources.staff_details
import org.lornelio.cmp_staff_management.generated.resources.staff_invite_message

/**
 * Entry composable for both add and edit modes. The requested StaffAction, the nav controller and
 * the view model all pass through to the chosen sub-screen, and the loading screen gets the
 * controller and the action as well.
 */
@Composable
fun ManageStaffScreen(
    staffActionRequest: StaffAction,
    controller: NavController,
    manageStaffViewModel: ManageStaffViewModel
) {
    // Held in remembered state with no key and never written in this file, so the screen keeps
    // acting on the first staffActionRequest even if a later recomposition passes a different one.
    val staffAction = remember { mutableStateOf(staffActionRequest) }
    // Runs only on first entry into composition. The same-user check starts before the fetch, and
    // both calls get the same value.
    LaunchedEffect(Unit) {
        manageStaffViewModel.checkSameUser(staffAction.value)
        manageStaffViewModel.fetchData(staffAction.value)
    }
    // collectAsState recomposes on each emission of fetchState, so every new ApiResult re-runs the
    // branch selection below.
    val apiResult = manageStaffViewModel.fetchState.collectAsState().value
    val manageStaffAction = staffAction.value
    val manageStaffRenderData = apiResult.getOrNull()
    // Branch order matters. Loading is tested first, so a loading result always shows the loading
    // screen. Any non-null render data then shows the form. The error screen appears only for an
    // Error with no data, and any other result with null data draws nothing.
    when {
        apiResult is ApiResult.Loading -> ManageStaffLoadingScreen(controller, manageStaffAction)
        manageStaffRenderData != null -> ManageStaffSuccessScreen(
            navController = controller,
            currentStaffAction = manageStaffAction,
            manageStaffRenderData = manageStaffRenderData,
            manageStaffViewModel = manageStaffViewModel
        )
        (apiResult is ApiResult.Error<*>) ->
            ErrorScreen(
                stringResource(Res.string.msg_went_wrong),
                stringResource(Res.string.msg_try_again_later)
            )
    }
}

/**
 * Builds the add or edit form from fetched render data. The opt-in is needed for FlowRow, which
 * lays out the role chips. Mutable state created here is remembered per composition, so it resets
 * if this composable leaves and re-enters composition.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ManageStaffSuccessScreen(
    navController: NavController,
    currentStaffAction: StaffAction,
    manageStaffRenderData: ManageStaffRenderData,
    manageStaffViewModel: ManageStaffViewModel
) {
    // Each flag, when true, shows one confirmation dialog at the end of the form: submit (add),
    // edit save, delete, and the degrade dialog that uses showSavedDialog.
    val showSubmitDialog = remember { mutableStateOf(false) }
    val showEditDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showSavedDialog = remember { mutableStateOf(false) }
    // Seeded from the fetched phone number, with null becoming an empty string. Because remember
    // has no key, later render data does not overwrite what the user typed.
    val mobileNumberValue = remember { mutableStateOf(TextFieldValue(manageStaffRenderData.phoneNumber.orEmpty())) }
    // Keyed on the whole TextFieldValue, so a new plain-string copy is created on every edit, and
    // also on cursor or selection changes. The add-button check and the submit action read this
    // string rather than the field value.
    val mobileNumber = remember(mobileNumberValue.value) { mutableStateOf(mobileNumberValue.value.text) }
    val userDisplayName = remember { mutableStateOf(TextFieldValue(manageStaffRenderData.name.orEmpty())) }
    // Same keyed-copy pattern as the phone number. The string feeds the name label under the field
    // and the submit action.
    val userDisplayNameString = remember(userDisplayName.value) { mutableStateOf(userDisplayName.value.text) }
    // Both buttons start disabled. Only the effects below switch them to SECONDARY_BOLD, and each
    // effect runs only in its own mode.
    val addStaffButtonType = remember { mutableStateOf(PBButtonType.DISABLED) }
    val editStaffButtonType = remember { mutableStateOf(PBButtonType.DISABLED) }
    val roles = manageStaffRenderData.roles
    // Baseline of role keys that were checked at first composition. It has no remember key, so it
    // never follows later toggles. For example, if roles A and B start checked, selecting only A
    // enables Save, and selecting A and B again disables it.
    val currentRoles = remember {
        manageStaffRenderData.roles
            .filter { it.isChecked }
            .map { it.roleKey }
            .toSet()
    }
    // Per-permission access rows from the view model. They are shown in the list below only when
    // non-empty.
    val permissions = manageStaffViewModel.permissionStates.collectAsState().value
    // True when the view model's same-user check matched. It hides the whole bottom bar, disables
    // the phone field and makes the role chips read-only.
    val isReadOnly = manageStaffViewModel.isSameUser.collectAsState().value
    // Result of the last add, save or delete action. It drives the buttons' loading state and the
    // back navigation.
    val actionApiState = manageStaffViewModel.actionResult.collectAsState().value
    // Resolved from Koin and used only by the degrade dialog's confirm action.
    val deviceIntentHandler = koinInject<DeviceIntentHandler>()
    if (currentStaffAction is StaffAction.StaffAddAction) {
        // Restarts whenever the phone string or the roles list changes. The add button is enabled
        // only if the text is non-blank, exactly 10 characters long, and at least one role is
        // checked. For example, "9876543210" with one checked role gives SECONDARY_BOLD, while a
        // 9-character entry gives DISABLED.
        LaunchedEffect(mobileNumber.value, roles) {
            val isChecked = roles.any { it.isChecked }
            val currentMobileNumber = mobileNumber.value
            addStaffButtonType.value = if (
                currentMobileNumber.isNotBlank() &&
                currentMobileNumber.length == 10 &&
                isChecked
            ) {
                PBButtonType.SECONDARY_BOLD
            } else {
                PBButtonType.DISABLED
            }
        }
    }
    if (currentStaffAction is StaffAction.StaffEditAction) {
        // Save is enabled only when the checked role keys differ from the initial snapshot and are
        // not empty. Unchecking every role therefore keeps it disabled even though that differs
        // from the baseline.
        LaunchedEffect(roles) {
            val selectedRoles = roles
                .filter { it.isChecked }
                .map { it.roleKey }
                .toSet()
            editStaffButtonType.value = if (
                selectedRoles != currentRoles &&
                selectedRoles.isNotEmpty()
            ) {
                PBButtonType.SECONDARY_BOLD
            } else {
                PBButtonType.DISABLED
            }
        }
    }
    // Runs once per entry. It hands the view model the role keys checked in the current fetch
    // result, read straight from fetchState rather than from the manageStaffRenderData parameter.
    // If that value has no data, nothing is sent.
    LaunchedEffect(Unit) {
        manageStaffViewModel.fetchState.value.getOrNull()?.roles?.let { checkedRoles ->
            manageStaffViewModel.onRolesSelected(
                checkedRoles
                    .filter { it.isChecked }
                    .map { it.roleKey })
        }
    }
    // Keyed on the action result, so each change to a Success pops the back stack once. Loading
    // and Error keep the screen open.
    LaunchedEffect(actionApiState) {
        if (actionApiState is ApiResult.Success<*>) {
            navController.popBackStack()
        }
    }
    // The top bar title follows the mode. The bottom bar exists only when the screen is not
    // read-only.
    Scaffold(
        topBar = {
            BaseAppBar(
                onBackClick = { CategoryNavAction(navController, 2)() },
                title = if (currentStaffAction is StaffAction.StaffAddAction) {
                    stringResource(Res.string.add_staff)
                } else {
                    stringResource(Res.string.edit_staff)
                },
            )
        },
        bottomBar = {
            if (!isReadOnly) {
                Column {
                // Shadow above the action bar
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(5.dp)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.1f))))
                )
                // Surface behind the buttons, drawn under the 5 dp gradient strip above it.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .background(ExtendedColorPalette.surface)
                ) {
                    // One flag for every button, so Save and Delete both show loading while any
                    // action request is in flight.
                    val isActionLoading = actionApiState is ApiResult.Loading
                    // This is a when statement, so an action that is neither add nor edit draws no
                    // button here.
                    when (currentStaffAction) {
                        is StaffAction.StaffAddAction -> {
                            // A click only goes through BooleanStateAction with the submit-dialog
                            // flag. The invitation is sent later, from that dialog's confirm
                            // callback.
                            PBButton(
                                PBButtonData(
                                    type = addStaffButtonType.value,
                                    text = stringResource(Res.string.add_staff),
                                    isLoading = isActionLoading
                                ),
                                Modifier.fillMaxWidth()
                                    .padding(horizontal = Dimens2.horizontalPadding, vertical = Dimens2.verticalPadding),
                                { BooleanStateAction(showSubmitDialog, 1)() }
                            )
                        }
                        is StaffAction.StaffEditAction -> {
                            // The primary Save button is routed to the edit dialog flag, and the
                            // secondary ERROR-styled Delete button is routed to the delete dialog
                            // flag. Each goes through its own action object.
                            PBComboButton(
                                Modifier.fillMaxWidth()
                                    .background(ExtendedColorPalette.surface)
                                    .padding(horizontal = Dimens2.horizontalPadding, vertical = Dimens2.verticalPadding),
                                PBComboButtonData.Horizontal(
                                    primaryButtonData = PBButtonData(
                                        type = editStaffButtonType.value,
                                        text = stringResource(Res.string.save),
                                        isLoading = isActionLoading
                                    ),
                                    secondaryButtonData = PBButtonData(
                                        type = PBButtonType.ERROR,
                                        text = stringResource(Res.string.delete),
                                        isLoading = isActionLoading
                                    ),
                                ),
                                { CategoryDialogCallback(showEditDialog, 4)() },
                                { MutableStateSetter(showDeleteDialog, 1)() }
                            )
                        }
                    }
                }
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .background(ExtendedColorPalette.background)
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(Dimens2.horizontalPadding)
        ) {
            // Staff details card: the phone field, plus the name label when a name is present.
            Column(
                modifier = Modifier
                    .background(ExtendedColorPalette.surface, RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                    .padding(
                        start = Dimens2.horizontalPadding,
                        top = Dimens2.verticalPadding,
                        end = Dimens2.horizontalPadding,
                        bottom = Dimens2.bottomPadding
                    )
            ) {
                text(
                    text = stringResource(Res.string.staff_details),
                    textStyle = PBTextStyle.OverlineStyle.instance,
                    color = ExtendedColorPalette.textPrimary
                )
                Spacer(Modifier.height(Dimens2.horizontalPadding))
                Row {
                    // Edits go through SearchTextHandler with the phone state; the keyed remember
                    // above then refreshes mobileNumber. The field is editable only in add mode
                    // for a non-read-only user, so an existing staff member's number cannot be
                    // changed here.
                    PBTextField(
                        value = mobileNumberValue.value,
                        onValueChange = { SearchTextHandler(mobileNumberValue, 2)(it) },
                        modifier = Modifier.weight(1f),
                        enabled = currentStaffAction !is StaffAction.StaffEditAction && !isReadOnly,
                        label = ManageStaffComposables.titleLambda,
                        placeholder = ManageStaffComposables.subtitleLambda,
                        trailingIcon = {
                            ManageStaffAddContent(
                                isReadOnly,
                                currentStaffAction,
                                manageStaffViewModel,
                                mobileNumberValue,
                                userDisplayName,
                                showSavedDialog
                            )
                        },
                        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Phone),
                        singleLine = true
                    )
                }
                // Drawn only when the name string is non-empty, so a missing name leaves no empty
                // label row.
                if (userDisplayNameString.value.isNotEmpty()) {
                    Spacer(Modifier.height(Dimens2.spacing))
                    text(
                        text = "${stringResource(Res.string.bussiness_name_label)}: ${userDisplayNameString.value}",
                        textStyle = PBTextStyle.LegendStyle.instance,
                        color = ExtendedColorPalette.textSecondary
                    )
                }
            }
            Spacer(Modifier.height(Dimens2.horizontalPadding))
            Column(
                modifier = Modifier
                    .background(ExtendedColorPalette.surface, RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                    .padding(Dimens2.horizontalPadding)
            ) {
                text(
                    text = stringResource(Res.string.permissions),
                    textStyle = PBTextStyle.OverlineStyle.instance,
                    color = ExtendedColorPalette.textPrimary
                )
                Spacer(Modifier.height(Dimens2.verticalPadding))
                // FlowRow wraps the chips onto new lines when they exceed the card width.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // One chip per role from the render data; RoleChipsContent walks the roles. Checked state and read-only handling
                    // live in RoleChipsContent.
                    RoleChipsContent(
                        roleListState = manageStaffRenderData,
                        readOnly = isReadOnly,
                        viewModel = manageStaffViewModel
                    )
                }
                Spacer(Modifier.height(Dimens2.spacing))

                if (permissions.isNotEmpty()) {
                    // This lazy list sits inside a verticalScroll column, which passes it
                    // unbounded height. The heightIn(max = 1000.dp) cap gives it a finite bound,
                    // which LazyColumn requires in that setup.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth()
                            .background(
                                color = ExtendedColorPalette.neutral,
                                shape = RoundedCornerShape(Dimens2.verticalPadding)
                            )
                            .heightIn(max = 1000.dp)
                            .padding(Dimens2.verticalPadding),
                    ) {
                        items(
                            items = permissions
                        ) { item ->
                            PBCheckItem(
                                text = item.permissionText,
                                checked = item.hasAccess
                            )
                            Spacer(Modifier.height(Dimens2.spacing))
                        }
                    }
                }
                // On confirm, ManageStaffSubmitAction receives the mode, the view model, the
                // render data, the button-type state, the phone and name strings and this dialog's
                // flag. Dismiss just clears the flag.
                if (showSubmitDialog.value) {
                    PBActionConfirmationDialogNew(
                        title = stringResource(Res.string.confirmation_title),
                        subTitle = stringResource(Res.string.staff_invite_message),
                        onDismiss = { showSubmitDialog.value = false },
                        onConfirm = ManageStaffSubmitAction(
                            currentStaffAction,
                            manageStaffViewModel,
                            manageStaffRenderData,
                            addStaffButtonType,
                            mobileNumber,
                            showSubmitDialog,
                            userDisplayNameString
                        ),
                    )
                }
                // The save action receives the initial role snapshot together with the render
                // data, so it can work with both the old and the current selection. Dismiss goes
                // through FacetResetAction with this dialog's flag.
                if (showEditDialog.value) {
                    PBActionConfirmationDialogNew(
                        title = stringResource(Res.string.confirmation_title),
                        subTitle = stringResource(Res.string.change_in_staff_message),
                        onDismiss = { FacetResetAction(showEditDialog, 2)() },
                        onConfirm = StaffEditSaveAction(
                            manageStaffViewModel,
                            currentStaffAction,
                            currentRoles,
                            manageStaffRenderData,
                            showEditDialog
                        ),
                    )
                }
                // The delete action gets only the view model, the mode and its own flag. Dismiss
                // uses ToggleStateAction on the same flag.
                if (showDeleteDialog.value) {
                    PBActionConfirmationDialogNew(
                        title = stringResource(Res.string.confirmation_title),
                        subTitle = stringResource(Res.string.staff_delete_message),
                        onDismiss = { ToggleStateAction(showDeleteDialog, 1)() },
                        onConfirm = StaffEditDeleteAction(manageStaffViewModel, currentStaffAction, showDeleteDialog),
                    )
                }
                // The degrade dialog sets its own confirm text. Confirm runs OrderSearchActions
                // with the device intent handler and the flag, and dismiss runs FacetLoadAction
                // with the flag.
                if (showSavedDialog.value) {
                    PBActionConfirmationDialogNew(
                        title = stringResource(Res.string.staff_degrade_title),
                        subTitle = stringResource(Res.string.staff_degrade_message),
                        confirmText = stringResource(Res.string.confirm),
                        onDismiss = { FacetLoadAction(showSavedDialog, 3)() },
                        onConfirm = { OrderSearchActions(deviceIntentHandler, showSavedDialog, 2)() }
                    )
                }
            }
        }
    }
}
