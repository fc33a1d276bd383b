/*
 * Renders the phone-number step of login and hands the typed number to LoginViewModel for
 * submission. PhoneNumberScreen keeps the field text in local state, checks it against
 * LoginViewModel.phoneRegex on each recomposition, and watches screenState to either show a toast
 * or navigate to "login/otp" and log a page-load event. It passes two layouts, both built from
 * PhoneNumberScreenContent, to AdaptiveScreen. The Enter key and the button both call
 * submitPhoneNumber, and only the screenState the view model emits afterwards moves the user on.
 */
@file:JvmName("PhoneNumberScreenKt")

package com.ixdabex.business.login.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveScreen
import com.ixdabex.business.login.cmp.LoginLazyHolder
import com.ixdabex.business.login.vm.LoginViewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Owns the field's text state and the side effects of this step, and hands the same state and
 * setter to whichever layout is shown, so the typed text survives a layout change.
 */
@Composable
fun PhoneNumberScreen(
    navController: NavController,
    loginViewModel: LoginViewModel
) {
    // remember has no key, so the view model's phoneNumber is read only on first composition and a
    // null one starts the field empty; later changes in the view model do not reset what the user
    // typed.
    var phoneNumberState by remember { mutableStateOf(TextFieldValue(loginViewModel.phoneNumber ?: "")) }
    // Recomputed from the current text on every recomposition; this one flag picks the button
    // style and gates Enter submission.
    val isPhoneNumberValid = LoginViewModel.phoneRegex.matches(phoneNumberState.text)
    // Reading .value of collectAsState makes this composable recompose whenever the view model
    // emits a new state.
    val screenState = loginViewModel.screenState.collectAsState().value
    // The view model's isEnabled flow is what drives the button's loading indicator below.
    val isLoading = loginViewModel.isEnabled.collectAsState().value
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val incorrectOtpToastMessage = stringResource(LoginLazyHolder.catalogLazyW)
    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recomposition. It resets the countdown, cancels any running resend job, returns the state to
    // FILL_FORM and re-enables the form, so a return from the OTP step starts clean.
    LaunchedEffect(Unit) {
        loginViewModel.resendCountdown.value = LoginViewModel.RESEND_SECONDS
        loginViewModel.resendJob?.cancel()
        loginViewModel.mutableScreenState.value = LoginViewModel.LoginScreenState.FILL_FORM
        loginViewModel.isFormEnabled.value = true
    }
    // Keyed on screenState, so the block restarts only when the collected value differs from the
    // one in the previous composition.
    LaunchedEffect(screenState) {
        when (screenState) {
            // On failure only a toast is shown and the user stays on this form to retry.
            LoginViewModel.LoginScreenState.OTP_SEND_FAILURE ->
                loginViewModel.toastManager.publish(
                    ToastData(incorrectOtpToastMessage, 1)
                )
            // Navigation runs first, then the OTP page-load event is tracked with an empty
            // property set.
            LoginViewModel.LoginScreenState.OTP_SEND_SUCCESS -> {
                navController.navigate("login/otp")
                val tracker = loginViewModel.tracker
                tracker.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.LOGIN,
                    PincodeBusinessAnalyticsEvent.LOGIN_OTP_PAGE_LOAD,
                    AnalyticsEventFactory.create { }
                )
            }
            else -> Unit
        }
    }

    // The first lambda fills the available width with a bare Modifier, and the second fixes the
    // content at 368 dp centred in a full-width box.
    AdaptiveScreen(
        {
            PhoneNumberScreenContent(
                modifier = Modifier,
                loginViewModel = loginViewModel,
                phoneNumber = phoneNumberState,
                isEnabled = isPhoneNumberValid,
                isLoading = isLoading,
            ) { phoneNumberState = it }
        },
        {
            // Centres the content at a fixed width
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                PhoneNumberScreenContent(
                    modifier = Modifier.width(368.dp),
                    loginViewModel = loginViewModel,
                    phoneNumber = phoneNumberState,
                    isEnabled = isPhoneNumberValid,
                    isLoading = isLoading,
                ) { phoneNumberState = it }
            }
        },
        null
    )
}

/**
 * Holds no state of its own. It gets the text and validity from its caller and reports each edit
 * through onNumberInput.
 */
@Composable
fun PhoneNumberScreenContent(
    modifier: Modifier,
    loginViewModel: LoginViewModel,
    phoneNumber: TextFieldValue,
    isEnabled: Boolean,
    isLoading: Boolean,
    onNumberInput: (TextFieldValue) -> Unit
) {
    val colors = PincodeBusinessThemeV2.colors

    Scaffold(
        modifier = modifier,
        containerColor = colors.color01
    ) { padding ->
        val focusRequester = remember { FocusRequester() }

        // Runs after the first composition has been applied, when the focusRequester modifier is
        // already attached to the field, so the field takes focus once on entry.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(
                    start = PincodeBusinessThemeV2.spacing.medium,
                    top = PincodeBusinessThemeV2.spacing.extraLarge,
                    end = PincodeBusinessThemeV2.spacing.medium
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified leaves the painter's own colours untouched.
            PBIcon(
                painter = painterResource(e0.p()),
                tint = Color.Unspecified,
                size = 60
            )
            Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.small))
            themedText(
                text = stringResource(LoginLazyHolder.catalogLazyM),
                style = PincodeBusinessThemeV2.typography.heading,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))
            PBTextField(
                value = phoneNumber,
                onValueChange = onNumberInput,
                modifier = Modifier
                    .fillMaxWidth()
                    .onKeyEvent { keyEvent ->
                        // Submits the number when Enter is pressed on a valid input
                        if (keyEvent.key == Key.Enter && isEnabled) {
                            // Only KeyDown submits, so one press of Enter sends a single request
                            // even though the matching KeyUp also arrives here.
                            if (keyEvent.type == KeyEventType.KeyDown) {
                                loginViewModel.submitPhoneNumber(phoneNumber)
                            }
                            // Both the down and up events are consumed so Enter on a valid number
                            // goes no further.
                            true
                        } else {
                            // Other keys, and Enter while the number is invalid, are left for the
                            // field to handle as usual.
                            false
                        }
                    }
                    .focusRequester(focusRequester),
                label = { Text("Mobile number") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone
                )
            )
            Spacer(Modifier.size(PincodeBusinessThemeV2.spacing.extraLarge))
            // The button type switches between default and disabled styling from the same regex
            // check that gates Enter.
            PBButtonV2(
                data = PBButtonDataV2(
                    type = if (isEnabled) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                    text = stringResource(LoginLazyHolder.catalogLazyN),
                    isLoading = isLoading
                ),
                onClick = { loginViewModel.submitPhoneNumber(phoneNumber) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
