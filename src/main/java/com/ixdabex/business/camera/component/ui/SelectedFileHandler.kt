package com.ixdabex.business.camera.component.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import io.github.vinceglb.filekit.core.f

class SelectedFileHandler(
    val context: Context,
    val pickerOpenState: MutableState<Boolean>,
    val selectedFileState: MutableState<f?>,
) : (Uri) -> Unit {
    /**
     * Closes the picker flag first, then stores the captured Uri wrapped with the context.
     */
    override fun invoke(fileUri: Uri) {
        pickerOpenState.value = false
        selectedFileState.value = f(context, fileUri)
    }
}
