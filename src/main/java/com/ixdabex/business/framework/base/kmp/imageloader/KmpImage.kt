package com.ixdabex.business.framework.base.kmp.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** An image loaded from [url] at the given size; [placeholder] shows while it loads and when it fails. */
@Composable
fun KmpImage(
    url: String,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = {},
) {
    RemoteImage(url = url, width = width, height = height, modifier = modifier, loading = placeholder, error = placeholder)
}
