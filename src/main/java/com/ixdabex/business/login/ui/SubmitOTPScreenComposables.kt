/*
 * Holds one shared composable lambda that draws the OTP screen title.
 */
package com.ixdabex.business.login.ui

import androidx.compose.runtime.Composable

public object SubmitOTPScreenComposables {
    public val submitOtpTitleLambda: @Composable () -> Unit = { SubmitOTPTitleContent() }
}
