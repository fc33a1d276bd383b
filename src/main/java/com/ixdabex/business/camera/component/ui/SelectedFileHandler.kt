package com.ixdabex.business.camera.component.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.net.toFile
import io.github.vinceglb.filekit.core.PlatformFile

class SelectedFileHandler(
    val context: Context,
    val pickerOpenState: MutableState<Boolean>,
    val selectedFileState: MutableState<PlatformFile?>,
) : (Uri) -> Unit {
    /**
     * Closes the picker flag first, then stores the captured file (a file Uri) as a platform file.
     */
    override fun invoke(fileUri: Uri) {
        pickerOpenState.value = false
        selectedFileState.value = PlatformFile(fileUri.toFile())
    }
}
