package androidx.compose.ui.graphics

/** Short name the order screens use for the order id's QR image. */
typealias B1 = ImageBitmap
