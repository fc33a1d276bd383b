/*
 * Draws the phone number screen title as design-system text in the screen title style.
 */
package com.ixdabex.business.login.ui

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeTypography.LocalPincodeTypography
import com.ixdabex.business.login.cmp.LoginLazyHolder
import org.jetbrains.compose.resources.stringResource

internal object PhoneNumberTitleContent {
    @Composable
    operator fun invoke() {
        val string = stringResource(LoginLazyHolder.phoneNumberTitle.value)
        // Reading the composition local ties the text to whatever typography the surrounding theme
        // provides.
        val typography = LocalPincodeTypography.current
        PBText(
            string,
            typography.screenTitle,
        )
    }
}
