/*
 * Composables for a one-time-code login step. SubmitOTPScreen holds the typed code, checks it
 * against LoginViewModel.otpPattern and watches the view model's screenState to navigate, or to
 * clear the field and show a toast. It renders SubmitOTPScreenContent alone on compact screens, or
 * beside an image on expanded ones. The content filters keystrokes, moves focus to the field,
 * embeds ResendOTP and forwards submit to the view model. ResendOTP asks for a code as soon as it
 * appears and shows either a countdown or a link to request again.
 */
package com.ixdabex.business.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController

import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.application.base.cmp.navigation.NavigationLocals.LocalNavigationHandler
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.colors
import com.ixdabex.business.designsystem.theme.spacing
import com.ixdabex.business.designsystem.theme.typography
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.home.contract.cmp.HomeNavigator
import com.ixdabex.business.login.cmp.LoginLazyHolder
import com.ixdabex.business.login.vm.LoginViewModel

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * Shows the resend row and triggers a resend request whenever this composable enters composition,
 * including when the screen switches between compact and expanded layouts and recreates the
 * content.
 */
@Composable
fun ResendOTP(loginViewModel: LoginViewModel) {
    val canResend = loginViewModel.canResend.collectAsState().value
    val countdown = loginViewModel.countdown.collectAsState().value

    // Keyed on Unit, so this runs once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        loginViewModel.resendOtp()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing.topPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        PBText(
            text = stringResource(LoginLazyHolder.resendOtpText),
            style = typography.body,
        )

        // When canResend is true this branch shows the countdown text. Each "%s" in the resource
        // text is replaced by the number, so a countdown of 30 shows 30 in that spot.
        if (canResend) {
            PBText(
                text =
                    stringResource(LoginLazyHolder.resendOtpInSText)
                        .replace("%s", countdown.toString()),
                style = typography.body,
            )
        } else {
            // In every other case this shows tappable text that calls resendOtp again.
            PBText(
                text = stringResource(LoginLazyHolder.resendOtpClickHereText),
                style = typography.error,
                modifier = Modifier.clickable { loginViewModel.resendOtp() },
                color = colors.color26,
            )
        }
    }
}

/**
 * The typed code lives here rather than in the view model, so both layouts share it and switching
 * layouts keeps the digits already entered.
 */
@Composable
fun SubmitOTPScreen(
    controller: NavController,
    loginViewModel: LoginViewModel,
) {
    // remember keeps the value across recompositions but not across configuration changes or
    // leaving the screen.
    var otp by remember { mutableStateOf(TextFieldValue("")) }
    // Recomputed on every recomposition. It enables the submit button and gates how Backspace is
    // forwarded.
    val isValid = LoginViewModel.otpPattern.matches(otp.text)
    val screenState = loginViewModel.screenState.collectAsState().value
    val isLoading = loginViewModel.isLoading.collectAsState().value
    val navigator: HomeNavigator = koinInject()
    val navigationResetHandler = LocalNavigationHandler.current

    // Restarts only when screenState changes value. An identical state arriving twice in a row
    // does not run the branch again.
    LaunchedEffect(screenState) {
        when (screenState) {
            // Both selection states lead to the "business" route.
            LoginViewModel.LoginScreenState.BE_SELECTION -> navigationResetHandler.navigateTo("business")
            LoginViewModel.LoginScreenState.FC_SELECTION -> navigationResetHandler.navigateTo("business")
            LoginViewModel.LoginScreenState.BE_FETCH_SUCCESS_NO_FC ->
                navigationResetHandler.navigateTo("onboarding")
            // On failure the field is emptied and the view model's current toastMessage is
            // published with duration 1.
            LoginViewModel.LoginScreenState.OTP_SUBMIT_FAILURE -> {
                otp = TextFieldValue("")
                loginViewModel.toastManager.publish(
                    ToastData(
                        message = loginViewModel.toastMessage.value,
                        duration = 1,
                    ),
                )
            }
            LoginViewModel.LoginScreenState.OTP_SUBMIT_SUCCESS ->
                navigationResetHandler.navigateTo(null)
            else -> Unit
        }
    }
    // System back calls onDeleteClicked before leaving. The app bar's back action only calls
    // navigateUp.
    OnBackHandler {
        loginViewModel.onDeleteClicked()
        controller.navigateUp()
    }

    // Despite its name, this color is used as the whole Scaffold's container background.
    val appBarContentColor = PincodeBusinessThemeV2.colors.color01

    Scaffold(
        topBar = {
            BaseAppBar(
                { controller.navigateUp() },
                modifier = Modifier.fillMaxWidth(),
            )
        },
        containerColor = appBarContentColor,
    ) { padding ->
        AdaptiveViewWrapper(
            compactView = {
                SubmitOTPScreenContent(
                    modifier = Modifier,
                    loginViewModel = loginViewModel,
                    otp = otp,
                    isEnabled = isValid,
                    isLoading = isLoading,
                    onNumberInput = { newValue -> otp = newValue },
                )
            },
            expandedView = {
                Row(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Weight 1f on both children splits the row's width equally. The image then
                    // fills 70% of its share.
                    SubmitOTPScreenContent(
                        modifier = Modifier.weight(1f),
                        loginViewModel = loginViewModel,
                        otp = otp,
                        isEnabled = isValid,
                        isLoading = isLoading,
                        onNumberInput = { newValue -> otp = newValue },
                    )

                    Image(
                        painter = painterResource(LoginLazyHolder.submitOtpImage),
                        contentDescription = null,
                        modifier =
                            Modifier.fillMaxSize(0.7f).weight(1f),
                    )
                }
            },
        )
    }
}

/**
 * Builds the icon, prompt, code field, resend row and submit button. otp and onNumberInput come
 * from the caller, so the caller owns the state.
 */
@Composable
fun SubmitOTPScreenContent(
    modifier: Modifier,
    loginViewModel: LoginViewModel,
    otp: TextFieldValue,
    isEnabled: Boolean,
    isLoading: Boolean,
    onNumberInput: (TextFieldValue) -> Unit,
) {
    // Focus is requested from a LaunchedEffect because it runs after composition, once the
    // focusRequester modifier is attached to the field.
    val focusRequester = remember { FocusRequester() }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(
                    start = spacing.horizontalPadding,
                    top = spacing.verticalPadding,
                    end = spacing.horizontalPadding,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified leaves the painter's own colors untinted.
        PBIcon(
            painter = painterResource(e0.p()),
            tint = Color.Unspecified,
            size = 60,
        )

        Spacer(modifier = Modifier.height(spacing.smallSpacer))

        PBText(
            maxLines = 3,
            text = stringResource(LoginLazyHolder.enterOtpText),
            style = typography.label,
        )

        Spacer(modifier = Modifier.height(spacing.mediumSpacer))

        PBTextField(
            value = otp,
            onValueChange =
                remember(loginViewModel, onNumberInput) {
                    { newValue ->
                        val newText = newValue.text
                        // An edit is accepted only if its length is at most otpLength and every
                        // character is a digit. An empty string passes, so clearing works. With
                        // otpLength 6, "1234567" and "12a" are dropped, and the field keeps its
                        // previous value.
                        if (
                            newText.length <= loginViewModel.otpLength &&
                            newText.all { it.isDigit() }
                        ) {
                            // Rejected edits never reach the caller, so otp only ever holds digit
                            // strings no longer than otpLength.
                            onNumberInput(newValue)
                        }
                    }
                },
            label = SubmitOTPScreenComposables.submitOtpTitleLambda,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onKeyEvent { keyEvent ->
                        if (keyEvent.key == Key.Backspace && isEnabled) {
                            // This only fires while the current text matches otpPattern. It passes
                            // otp.text as captured at the last recomposition, before the deletion
                            // is applied. Returning false still lets the field delete the
                            // character.
                            loginViewModel.onBackspace(otp.text)
                        }
                        // Returning false leaves every key event unconsumed, so they still reach
                        // parent handlers.
                        false
                    }
                    .focusRequester(focusRequester),
        )

        // Placed inside the content, so ResendOTP's one-time resend effect runs again whenever
        // this content is recomposed from scratch.
        ResendOTP(loginViewModel)

        Spacer(modifier = Modifier.height(spacing.verticalPadding))

        // Keying remember on otp rebuilds the lambda whenever the text changes. Without that key,
        // the lambda would submit the text captured when it was first created.
        SubmitOtpBottomBar(
            onSubmit = remember(loginViewModel, otp) { { loginViewModel.onSubmitClicked(otp.text) } },
            isEnabled = isEnabled,
            isLoading = isLoading,
        )
    }
}

/**
 * A full-width button whose style follows isEnabled and whose spinner follows isLoading.
 */
@Composable
fun SubmitOtpBottomBar(
    onSubmit: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
) {
    // Only the button type changes with isEnabled. onSubmit is passed in both cases.
    PBButtonV2(
        data =
            PBButtonDataV2(
                type = if (isEnabled) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                text = stringResource(LoginLazyHolder.submitOtpButtonText),
                isLoading = isLoading,
            ),
        modifier = Modifier.fillMaxWidth(),
        onClick = onSubmit,
    )
}
