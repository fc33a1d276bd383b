/*
 * Centres the OTP entry screen at the top of a full-width box and holds it to a fixed 368 dp
 * width. The caller owns otpState, and each number input writes the new TextFieldValue back into
 * it. Reading otpState.value and viewModel.isLoading.value during composition makes the screen
 * recompose when either of them changes.
 */
package com.ixdabex.business.login.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixdabex.business.login.vm.LoginViewModel

class SubmitOTPFixedWidthContent(
    val viewModel: LoginViewModel,
    val isEnabled: Boolean,
    val isError: Boolean,
    val otpState: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // isLoading is read from the view model rather than passed in, so the loading
            // indicator follows LoginViewModel directly.
            SubmitOTPScreenContent(
                modifier = Modifier.width(368.dp),
                loginViewModel = viewModel,
                otp = otpState.value,
                isEnabled = isEnabled,
                isLoading = viewModel.isLoading.value,
                onNumberInput = {
                    otpState.value = it
                },
            )
        }
    }
}
