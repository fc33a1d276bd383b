/*
 * Keeps four composable slots for an uploaded-image card: two show the carousel's loading view,
 * and two show its default image card filling the space it is given, inset by the theme's
 * horizontal spacing. Each lambda is created once with the object and reused wherever it is
 * passed.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.imagecarousel.defaultImageCard
import com.ixdabex.business.designsystem.component.imagecarousel.imageLoadingView
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

internal object OrderDetailsUploadedImageCardSingletons {
    /**
     * `lambda-1` matches `lambda-3` and `lambda-2` matches `lambda-4`, but each is its own value,
     * so editing one leaves its twin unchanged.
     */
    val `lambda-1`: @Composable () -> Unit = {
        imageLoadingView()
    }
    /**
     * Padding follows fillMaxSize, so the card takes the full size first and then insets its
     * content on all four sides.
     */
    val `lambda-2`: @Composable () -> Unit = {
        defaultImageCard(
            // shared fill-size modifier element from the layout library
            modifier = Modifier.fillMaxSize()
                .padding(PincodeBusinessThemeV2.spacing.horizontal)
        )

    }
    val `lambda-3`: @Composable () -> Unit = {
        imageLoadingView()
    }
    val `lambda-4`: @Composable () -> Unit = {
        defaultImageCard(
            modifier = Modifier.fillMaxSize()
                .padding(PincodeBusinessThemeV2.spacing.horizontal)
        )

    }
}
