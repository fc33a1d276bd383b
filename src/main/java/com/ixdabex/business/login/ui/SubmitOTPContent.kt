/*
 * Draws the OTP submission screen content from a login view model, an enabled flag and OTP state
 * held in a MutableState. Edits typed into the field are written back to that state.
 */
package com.ixdabex.business.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.login.vm.LoginViewModel

public class SubmitOTPContent(
    public val viewModel: LoginViewModel,
    public val btnEnabled: Boolean,
    public val autoFocus: Boolean,
    public val otp: MutableState<TextFieldValue>,
) {
    @Composable
    public operator fun invoke() {
        val modifier: Modifier = Modifier
        val value: TextFieldValue = this.otp.value
        // The callback is remembered without keys, so it keeps writing to the otp state captured
        // on first composition.
        val onOtpChange: (TextFieldValue) -> Unit = remember {
            { newValue: TextFieldValue ->
                this.otp.value = newValue
            }
        }
        SubmitOTPScreenContent(
            modifier = modifier,
            loginViewModel = this.viewModel,
            otp = value,
            isEnabled = this.btnEnabled,
            isLoading = this.viewModel.isLoading.value,
            onNumberInput = onOtpChange,
        )
    }
}
