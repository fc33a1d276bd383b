/*
 * Coil success callback that clears both shared loading and error flags, then notifies the caller.
 */
package com.ixdabex.business.framework.base.kmp.imageloader

import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImagePainter

class LoadSuccessListener(
    val onRetry: () -> Unit,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        loadingState.value = false
        errorState.value = false
        // Runs after the flags are cleared, so the callback sees the settled state.
        onRetry()
    }
}
