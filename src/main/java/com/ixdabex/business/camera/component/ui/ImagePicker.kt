/*
 * Opens the platform image picker once when ImagePicker enters the composition and passes each
 * result to the caller. An assetCount above one gives a multi-select picker capped at assetCount,
 * otherwise a single-image picker. Picked files are also recorded in a remembered set, capped at
 * assetCount in the multiple case.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.github.vinceglb.filekit.compose.PickerResultLauncher
import io.github.vinceglb.filekit.compose.rememberFilePickerLauncher
import io.github.vinceglb.filekit.core.PickerMode
import io.github.vinceglb.filekit.core.PickerType
import io.github.vinceglb.filekit.core.PlatformFile

fun launchFilePicker(
    filePicker: PickerResultLauncher,
) {
    filePicker.launch()
}

@Composable
fun ImagePicker(
    onImageSelectFromGallery: (List<PlatformFile>?) -> Unit,
    title: String?,
    assetCount: Int,
) {
    val currentSelectedImages = remember { mutableStateOf(emptySet<PlatformFile>()) }

    // For example, an assetCount of 1 or 0 falls through to the single-file picker.
    val multiMediaPickerLauncher = if (assetCount > 1) {
        rememberFilePickerLauncher(
            type = PickerType.Image,
            mode = PickerMode.Multiple(maxItems = assetCount),
            title = title
        ) { files ->
            onImageSelectFromGallery(files)
            // The caller is told first, even when the result is null or empty.
            if (files?.isNotEmpty() == true) {
                // itemsRemoved is the room left; with 1 stored file and an assetCount of 3 it is
                // 2, so only the first 2 new files are kept, and once 3 are stored nothing more is
                // added.
                currentSelectedImages.value = currentSelectedImages.value
                    .toMutableList().also { currentItems ->
                        val itemsRemoved = assetCount - currentItems.size
                        if (currentItems.count() < assetCount) {
                            currentItems.addAll(files.take(itemsRemoved))
                        }
                    }.toSet()
            }
        }
    } else {
        rememberFilePickerLauncher(
            type = PickerType.Image,
            mode = PickerMode.Single,
            title = title
        ) { file ->
            onImageSelectFromGallery(file?.let { listOf(it) })
            if (file != null) {
                // A single pick replaces the previous selection instead of adding to it.
                currentSelectedImages.value = setOf(file)
            }
        }
    }

    // open the picker as soon as this composable enters the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recomposition does not relaunch it; only leaving and re-entering the
        // composition does.
        multiMediaPickerLauncher.launch()
    }
}
