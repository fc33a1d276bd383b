/*
 * Maps each ImageData to a FileUploadData that wraps a PlatformFile built from the image's file
 * path and keeps its fileId, passing null as the middle argument.
 */
package com.ixdabex.business.order.cmp.util

import android.content.Context
import android.net.Uri
import com.ixdabex.business.fileupload.model.FileUploadData
import com.ixdabex.business.vault.kmp.model.order.ImageData
import io.github.vinceglb.filekit.core.PlatformFile
import java.io.File

class ImageUploadMapper(private val context: Context) : ListConverter {

    override fun convert(images: List<ImageData>): ArrayList<FileUploadData> {
        // Output keeps the input order, and an empty list gives an empty result.
        return images.map { item ->
            FileUploadData(
                PlatformFile(File(item.filePath)),
                null,
                item.fileId
            )
        } as ArrayList<FileUploadData>
    }
}
