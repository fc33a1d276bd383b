/*
 * Shows a contact picker only while adding a new staff member, never in edit mode. Contact
 * responses go to a ContactFieldsUpdater that receives the search and pending quantity text
 * states. The permission-denied and before-pick callbacks each build and invoke an action object
 * from the scan dialog state or the view model.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpActionDispatcher
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.BarcodeScreenAction
import com.ixdabex.business.contact.kmp.compose.ContactPicker
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel

@Composable
internal fun ManageStaffAddContent(
    isEditMode: Boolean,
    action: StaffAction?,
    viewModel: ManageStaffViewModel,
    searchText: MutableState<TextFieldValue>,
    pendingQuantityText: MutableState<TextFieldValue>,
    scanDialog: MutableState<Boolean>
) {
    // When in edit mode, or when the action is null or any other StaffAction, nothing is composed
    // here.
    if (!isEditMode && action is StaffAction.StaffAddAction) {
        // The first two callbacks are remembered without keys, so they keep the state objects from
        // the first composition; onBeforePick is rebuilt only when the view model changes.
        ContactPicker(
            onContactResponse = remember { ContactFieldsUpdater(searchText, pendingQuantityText) },
            onPermissionDenied = remember { { BarcodeScreenAction(scanDialog, 2)() } },
            onBeforePick = remember(viewModel) { { PdpActionDispatcher(viewModel, 4)() } },
            content = ManageStaffComposables.iconLambda
        )
    }
}
