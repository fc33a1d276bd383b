package com.ixdabex.business.camera.component.ui

import io.github.vinceglb.filekit.compose.PickerResultLauncher

fun launchFilePicker(
    filePicker: PickerResultLauncher,
) {
    // Picked files come back through the launcher's own callback, not from this call.
    filePicker.launch()
}
