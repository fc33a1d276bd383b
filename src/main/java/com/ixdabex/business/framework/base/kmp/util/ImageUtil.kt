package com.ixdabex.business.framework.base.kmp.util

import android.provider.OpenableColumns
import io.github.vinceglb.filekit.core.f
import io.github.vinceglb.filekit.core.g

object ImageUtil {
    suspend fun readBytesFromPlatformFile(file: f): ByteArray {
        // Size comes from OpenableColumns.SIZE. A failed query, a null cursor or a size of zero or
        // less falls back to file.a().
        val fileSize = runCatching {
            file.b.contentResolver.query(file.a, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val sizeColumnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.getLong(sizeColumnIndex)
            }
        }.getOrNull() ?: return file.a()

        if (fileSize <= 0) return file.a()

        // The array is sized from the reported size and filled in chunks of up to 1000 bytes.
        val data = ByteArray(fileSize.toInt())
        val buffer = ByteArray(size = 1000)
        var index = 0
        val inputStream = file.b.contentResolver.openInputStream(file.a) ?: error("Failed to open stream")
        g(inputStream).use { input ->
            while (input.c.available() > 0) {
                // Each chunk of len bytes is copied into data at index, then index advances by
                // len.
                val len = input.a(buffer)
                buffer.copyInto(
                    destination = data,
                    destinationOffset = index,
                    endIndex = len
                )
                index += len
            }
        }

        return data
    }
}
