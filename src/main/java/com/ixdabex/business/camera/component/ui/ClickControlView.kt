/*
 * Shows the capture control: a camera icon button that fires onClick, or, while isLoading is true,
 * a progress spinner in its place so no further capture can be started from here.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ixdabex.business.R
import com.ixdabex.business.designsystem.atom.button.PBIconButton
import com.ixdabex.business.designsystem.atom.button.PBIconButtonType
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * The caller's modifier goes on the row, so outer spacing such as end padding applies to both the
 * button and the spinner.
 */
@Composable
fun ClickControlView(modifier: Modifier, onClick: () -> Unit, isLoading: Boolean) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        if (!isLoading) {
            PBIconButton(
                painter = painterResource(R.drawable.ic_camera_stroke),
                type = PBIconButtonType.SECONDARY_DEFAULT,
                null,
                onClick = onClick,
            )
        } else {
            // Spinner size and stroke width come from the theme's dimension tokens and its colour
            // from the theme's primary colour.
            CircularProgressIndicator(
                modifier = Modifier.size(PincodeBusinessThemeV2.dimens.large),
                color = PincodeBusinessThemeV2.colors.primary,
                strokeWidth = PincodeBusinessThemeV2.dimens.small
            )
        }
    }
}
