/*
 * Holds one shared composable lambda that draws the phone number title.
 */
package com.ixdabex.business.login.ui

import androidx.compose.runtime.Composable

public object PhoneNumberScreenComposables {
    public val phoneNumberTitleLambda: @Composable () -> Unit = { PhoneNumberTitleContent() }
}
