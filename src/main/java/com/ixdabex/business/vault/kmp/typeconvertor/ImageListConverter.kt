package com.ixdabex.business.vault.kmp.typeconvertor

import com.ixdabex.business.vault.kmp.model.order.ImageData
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Reads the JSON array text of the orderImageUploadTasks table's images column.
 */
class ImageListConverter {
    fun decodeImageList(value: String): List<ImageData> =
        Json.decodeFromString(ListSerializer(ImageData.serializer()), value)
}
