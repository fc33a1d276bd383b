/*
 * Commits the address form: hides the soft keyboard, waits 100 ms, gives the view model a copy of
 * the current address data carrying the four field texts, then pops this screen off the back
 * stack.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import kotlinx.coroutines.delay

internal suspend fun saveAddressEdit(
    keyboardController: SoftwareKeyboardController?,
    fcAddressScreenStepViewModel: FCAddressScreenStepViewModel,
    currentAddressData: AddressSelectionRenderData,
    navController: NavController,
    shopName: MutableState<TextFieldValue>,
    area: MutableState<TextFieldValue>,
    city: MutableState<TextFieldValue>,
    pincode: MutableState<TextFieldValue>,
) {
    keyboardController?.hide()
    delay(100)
    // place!! throws if place is null; AddressEditScreen returns before composing when place is
    // null, so its Continue button has one. The copied place goes in as the first positional
    // argument of copy.
    fcAddressScreenStepViewModel.updatePlaceFetchState(
        currentAddressData.copy(
            currentAddressData.place!!.copy(city = city.value.text, pincode = pincode.value.text),
            houseNo = shopName.value.text,
            street = area.value.text,
        ),
        true,
    )
    navController.popBackStack()
}
