/*
 * Shows a remote image at a fixed width and height using Coil's AsyncImage, with optional slots
 * drawn over it while it loads or after it fails. Two remembered boolean states hold loading and
 * error status. The loading, success and error listeners each update both states and then call the
 * matching caller callback. Because AsyncImage comes first in the Box, any slot that is drawn sits
 * on top of the image.
 */
@file:JvmName("RemoteImageKt")
package com.ixdabex.business.framework.base.kmp.imageloader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

@Suppress("LongParameterList")
@Composable
@JvmName("RemoteImage")
fun RemoteImage(
    url: String,
    width: Dp,
    height: Dp,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String = "",
    modifier: Modifier = Modifier,
    onRetrySuccess: () -> Unit = {},
    onRetryError: () -> Unit = {},
    onRetryLoading: () -> Unit = {},
    loading: @Composable (() -> Unit)? = null,
    error: @Composable (() -> Unit)? = null,
    colorFilter: ColorFilter? = null,
    clipToBounds: Boolean = false,
) {
    // Starts as true so the loading slot appears on the first composition, before Coil has
    // reported any state.
    val loadingState = remember { mutableStateOf(true) }
    val errorState = remember { mutableStateOf(false) }
    // The image gets its own modifier with the same size; the caller's modifier applies only to
    // the enclosing Box.
    var imageModifier = Modifier.width(width).height(height)
    if (clipToBounds) imageModifier = imageModifier.clipToBounds()
    Box(modifier = modifier.width(width).height(height)) {
        // Keyed on the callback, so passing a new lambda builds a new listener, while it keeps
        // sharing the same two state objects.
        val loadingStateListener = remember(onRetryLoading) { LoadingStateListener(onRetryLoading, loadingState, errorState) }
        val onSuccess = remember(onRetrySuccess) { LoadSuccessListener(onRetrySuccess, loadingState, errorState) }
        // Error sets loading false and error true, so the error slot can show.
        val onError: (AsyncImagePainter.State.Error) -> Unit = remember(onRetryError) {
            { loadingState.value = false; errorState.value = true; onRetryError() }
        }
        AsyncImage(
            model = url,
            modifier = imageModifier,
            contentDescription = contentDescription,
            contentScale = contentScale,
            colorFilter = colorFilter,
            onSuccess = onSuccess,
            onError = onError,
            onLoading = loadingStateListener,
        )
        // Loading is checked first: after success both flags are false and no slot is drawn, and a
        // null slot draws nothing.
        if (loadingState.value) {
            loading?.let { it() }
        } else if (errorState.value) {
            error?.let { it() }
        }
    }
}
