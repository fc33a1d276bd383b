/*
 * Coil loading callback that marks the shared state as loading with no error, then invokes the
 * caller's callback.
 */
package com.ixdabex.business.framework.base.kmp.imageloader

import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImagePainter

class LoadingStateListener(
    val onRetry: () -> Unit,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
) : (AsyncImagePainter.State.Loading) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Loading) {
        loadingState.value = true
        errorState.value = false
        // Called after both flags are set.
        onRetry()
    }
}
