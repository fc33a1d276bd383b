package com.ixdabex.business.testing

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The build's file picker is FileKit's desktop variant: the platform picker it asks for answers at once with a small
 * photo the test writes, as the gallery would. A journey using it lists it in its shadows and [PACKAGE] in its
 * instrumentedPackages.
 */
@Implements(className = "io.github.vinceglb.filekit.core.platform.PlatformFilePicker\$Companion")
class GalleryPick {
    @Implementation
    fun getCurrent(): Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Class.forName("io.github.vinceglb.filekit.core.platform.PlatformFilePicker"))) { _, m, _ ->
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "gallery.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        when (m.name) { "pickFiles" -> listOf(photo); "pickFile" -> photo; else -> null } // a suspend function answering at once
    }

    companion object {
        /** The package Robolectric must instrument for the shadow to apply. */
        const val PACKAGE = "io.github.vinceglb.filekit.core.platform"
    }
}
