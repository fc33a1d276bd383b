package com.ixdabex.business.framework.base.kmp.util

import io.github.vinceglb.filekit.core.PlatformFile

object ImageUtil {
    /** FileKit's JVM variant (the one served) holds a java.io.File and reads its bytes itself. */
    suspend fun readBytesFromPlatformFile(file: PlatformFile): ByteArray = file.readBytes()
}
