package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.runtime.Composable

/** Shows the content for the platform it runs on: this is the mobile (Android) build, so [mobileContent]. */
@Composable
fun PlatformContent(
    mobileContent: @Composable () -> Unit,
    otherContent: @Composable () -> Unit,
    webContent: (@Composable () -> Unit)? = null,
) {
    mobileContent()
}
