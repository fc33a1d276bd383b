package androidx.compose.ui.graphics

import android.graphics.Bitmap

/** Short name the code uses for an image bitmap wrapping an Android bitmap. */
typealias I = ImageBitmap

fun I(bitmap: Bitmap): I = bitmap.asImageBitmap()
