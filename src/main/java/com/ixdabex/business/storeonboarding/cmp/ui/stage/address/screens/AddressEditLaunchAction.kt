/*
 * Bundles everything saveAddressEdit needs and hands it over unchanged when invoked as a click
 * handler: the keyboard controller, view model, render data, navigation controller and four text
 * field states.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that starts saveAddressEdit in the given scope and returns at once without
 * waiting for it to finish.
 */
class AddressEditLaunchAction(
    private val scope: CoroutineScope,
    private val hostContext: SoftwareKeyboardController?,
    private val viewModel: FCAddressScreenStepViewModel,
    private val renderData: AddressSelectionRenderData,
    private val navController: NavController,
    private val latitudeState: MutableState<TextFieldValue>,
    private val longitudeState: MutableState<TextFieldValue>,
    private val searchTextState: MutableState<TextFieldValue>,
    private val errorState: MutableState<TextFieldValue>
): () -> Unit {
    override fun invoke() {
        // The job belongs to scope, so cancelling that scope cancels a save still in progress.
        // Each invoke starts a separate coroutine, so repeated clicks can run saves side by side.
        scope.launch {
            // The state holders themselves are passed, not their current values.
            saveAddressEdit(
                hostContext,
                viewModel,
                renderData,
                navController,
                latitudeState,
                longitudeState,
                searchTextState,
                errorState
            )
        }
    }
}
