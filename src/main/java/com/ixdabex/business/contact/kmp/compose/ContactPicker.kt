package com.ixdabex.business.contact.kmp.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.ixdabex.business.contact.kmp.ContactRepository
import com.ixdabex.business.contact.kmp.model.ContactDetail
import com.ixdabex.business.network.utils.ApiResult
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder

/**
 * A Composable function that provides a contact picker functionality.
 * It handles the necessary permission requests and displays a native contact selection UI.
 *
 * @param onContactResponse Callback to handle the retrieved contact details.
 * @param onPermissionDenied Callback invoked if the permission is denied.
 * @param onBeforePick Optional callback handed to the click action.
 * @param content The content of the composable, typically a button or some other clickable UI element
 *                that triggers the contact picking process.
 */
@Composable
fun ContactPicker(
    onContactResponse: (ApiResult<ContactDetail, String>) -> Unit,
    onPermissionDenied: () -> Unit,
    onBeforePick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    val koinScope = currentKoinScope()
    // This holds null as passed here, so the repository is resolved with empty parameters.
    val parametersState = rememberUpdatedState<(() -> ParametersHolder?)?>(null)
    // Keyed on koinScope, so the repository is resolved again only when the scope changes, not on
    // every recomposition.
    val contactRepository = remember(koinScope) {
        koinScope.get<ContactRepository>(parameters = ParametersProvider(parametersState))
    }

    // rememberLauncherForActivityResult delivers results to the latest onResult, so building a new
    // handler on each recomposition is fine.
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = ContactResultHandler(onContactResponse, contactRepository)
    )

    // A granted permission launches the picker through activityResultLauncher. A denial calls
    // onPermissionDenied.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = ContactPickerCallback(0, onPermissionDenied, activityResultLauncher)
    )

    val onClick = PickContactAction(
        onBeforePick,
        contactRepository,
        permissionLauncher,
        activityResultLauncher
    )

    // The whole content area is clickable, so any tap inside it triggers onClick.
    Box(modifier = Modifier.clickable(onClick = { onClick.invoke() })) {
        content()
    }
}
