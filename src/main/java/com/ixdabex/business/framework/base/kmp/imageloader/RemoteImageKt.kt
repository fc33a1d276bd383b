package com.ixdabex.business.framework.base.kmp.imageloader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Y
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.r0
import androidx.compose.ui.h
import androidx.compose.ui.layout.e
import coil3.compose.AsyncImage
import com.ixdabex.business.camera.component.ui.CameraScreenCallbacks

@Suppress("LongParameterList")
@Composable
fun RemoteImage(
    url: String,
    width: Float,
    height: Float,
    contentScale: e = e.a.b,
    contentDescription: String = "",
    modifier: h = h.a,
    onRetrySuccess: () -> Unit = {},
    onRetryError: () -> Unit = {},
    onRetryLoading: () -> Unit = {},
    loading: @Composable (() -> Unit)? = null,
    error: @Composable (() -> Unit)? = null,
    colorFilter: r0? = null,
    clipToBounds: Boolean = false,
) {
    // Starts true so the loading slot shows before the first callback; not keyed on url, so flags
    // carry over until the new request reports.
    val loadingState = remember { mutableStateOf(true) }
    val errorState = remember { mutableStateOf(false) }
    val imageModifier = Y.g(Y.s(h.a, height), width)
    if (clipToBounds) Y.d(imageModifier)
    Box(modifier = Y.g(Y.s(modifier, height), width)) {
        // Listeners are rebuilt only when their callback changes; all three share the same two
        // state objects.
        val loadingStateListener = remember(onRetryLoading) { LoadingStateListener(onRetryLoading, loadingState, errorState) }
        val onSuccess = remember(onRetrySuccess) { LoadSuccessListener(onRetrySuccess, loadingState, errorState) }
        val onError = remember(onRetryError) { CameraScreenCallbacks(onRetryError, loadingState, errorState, 2) }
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
        // Loading wins over error; after success neither slot is drawn, leaving only the image.
        if (loadingState.value) {
            loading?.let { it() }
        } else if (errorState.value) {
            error?.let { it() }
        }
    }
}
