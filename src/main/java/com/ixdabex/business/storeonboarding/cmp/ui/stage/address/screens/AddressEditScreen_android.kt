/*
 * Renders the address edit form for the store onboarding step and saves it through
 * saveAddressEdit. AddressEditScreen seeds four remembered text states from
 * AddressSelectionRenderData and its place. It shows a static map at the place's coordinates and
 * lets the user edit the house/shop and area fields, while pincode and city are marked read-only.
 * The view model comes from the previous back stack entry, so the save reaches the same instance
 * the calling screen uses. Continue launches the save in the composition's coroutine scope, and
 * the save then pops back.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens

import androidx.compose.foundation.background
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import com.ixdabex.business.commonviews.cmp.map.PincodeStaticMapView
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.ui.component.FcOnBoardingHeader
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.ADDRESS
import org.lornelio.cmp_store_onboarding.generated.resources.Res
import org.lornelio.cmp_store_onboarding.generated.resources.STEP_STRING
import org.lornelio.cmp_store_onboarding.generated.resources.YOUR_SHOP_ADDRESS

@Composable
fun AddressEditScreen(navController: NavController, currentAddressData: AddressSelectionRenderData) {
    // With no place the composable emits nothing at all, so no header, back button or Continue
    // appears; every later place access relies on this non-null value.
    val place = currentAddressData.place ?: return
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    // Scoping to previousBackStackEntry shares the view model with the screen below; the !! throws
    // if this screen is the root of the back stack.
    val fcAddressScreenStepViewModel: FCAddressScreenStepViewModel =
        koinViewModel(viewModelStoreOwner = navController.previousBackStackEntry!!)
    // remember without keys keeps these initial values across recompositions, so a later
    // currentAddressData does not reset what the user typed.
    val shopName = remember { mutableStateOf(TextFieldValue(currentAddressData.houseNo ?: "")) }
    val area =
        remember {
            // A blank street falls back to the nearest POI name and the locality text joined by ",
            // ", skipping nulls: "Market" and "Sector 5" give "Market, Sector 5", only one present
            // gives just that one, and neither gives an empty string.
            mutableStateOf(
                TextFieldValue(
                    currentAddressData.street.isNullOrBlank()
                        .let { if (it) listOfNotNull(place.nearestPOI?.name, place.localityParsedText).joinToString(", ") else currentAddressData.street!! },
                ),
            )
        }
    // A null or blank pincode becomes an empty field, and a non-blank one is used as is; city on
    // the next line follows the same rule.
    val pincode = remember { mutableStateOf(TextFieldValue(place.pincode.isNullOrBlank().let { if (it) "" else place.pincode!! })) }
    val city = remember { mutableStateOf(TextFieldValue(place.city.isNullOrBlank().let { if (it) "" else place.city!! })) }
    // Starts disabled until the effect below runs on first composition and sets the real state.
    val continueButtonType = remember { mutableStateOf(PBButtonType.DISABLED) }
    // This reruns when the shop-name or area text changes: Continue is enabled only while both
    // hold text.
    LaunchedEffect(shopName.value.text, area.value.text) {
        // isNotBlank means whitespace-only input such as "  " still leaves the button disabled.
        continueButtonType.value =
            if (shopName.value.text.isNotBlank() && area.value.text.isNotBlank()) PBButtonType.PRIMARY_BOLD else PBButtonType.DISABLED
    }
    // The Continue button sits in bottomBar, so it stays pinned below the scrolling column, with a
    // 5 dp gradient above it fading from transparent to 10% black.
    Scaffold(
        bottomBar = {
            // Shadow above the button
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.1f)))),
            )
            PBButton(
                data =
                    PBButtonData(
                        type = continueButtonType.value,
                        text = "Continue",
                    ),
                modifier =
                    Modifier.fillMaxWidth().padding(
                        horizontal = PincodeBusinessThemeV2.dimens.contentSpacing,
                        vertical = PincodeBusinessThemeV2.dimens.buttonVerticalPadding,
                    ),
                onClick = {
                    scope.launch {
                        // Runs in a coroutine because saveAddressEdit suspends on its delay; the
                        // state holders themselves are passed, so the save reads the texts as they
                        // are at click time.
                        saveAddressEdit(
                            keyboardController,
                            fcAddressScreenStepViewModel,
                            currentAddressData,
                            navController,
                            shopName,
                            area,
                            city,
                            pincode,
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .background(ExtendedColorPalette.screenBackground),
        ) {
            // The step text fills STEP_STRING with 2 and 5; back pops without calling
            // saveAddressEdit, so the typed values never reach the view model.
            FcOnBoardingHeader(
                title = stringResource(Res.string.YOUR_SHOP_ADDRESS),
                stepInfoText = stringResource(Res.string.STEP_STRING, 2, 5),
                onBackClick = { navController.popBackStack() },
            )
            Box {
                PincodeStaticMapView(
                    latitude = place.latitude,
                    longitude = place.longitude,
                )
                // Drawn after the map in the same Box, this imageHeight-tall strip covers the
                // map's bottom edge with the screen background colour.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(PincodeBusinessThemeV2.dimens.imageHeight)
                            .align(Alignment.BottomCenter)
                            .background(ExtendedColorPalette.screenBackground),
                )
            }
            Column(modifier = Modifier.padding(PincodeBusinessThemeV2.dimens.contentSpacing)) {
                text(text = stringResource(Res.string.ADDRESS), style = PBTextStyle.HeadingStyle)
                Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.dimens.contentSpacing))
                PBTextField(
                    value = shopName.value,
                    onValueChange = { shopName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("House / Shop No.") },
                    singleLine = true,
                )
                Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.dimens.contentSpacing))
                PBTextField(
                    value = area.value,
                    onValueChange = { area.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Area / Street") },
                    singleLine = true,
                )
                Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.dimens.contentSpacing))
                // Both fields take weight 1f, so they split the row width equally after the spacer
                // between them.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Pincode and city are marked readOnly; they are seeded from place and saved
                    // back through the same state holders as the editable fields.
                    PBTextField(
                        value = pincode.value,
                        onValueChange = { pincode.value = it },
                        modifier = Modifier.weight(1f),
                        readOnly = true,
                        label = { Text("Pincode") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                    Spacer(modifier = Modifier.width(PincodeBusinessThemeV2.dimens.contentSpacing))
                    PBTextField(
                        value = city.value,
                        onValueChange = { city.value = it },
                        modifier = Modifier.weight(1f),
                        readOnly = true,
                        label = { Text("City") },
                        singleLine = true,
                    )
                }
            }
        }
    }
}
