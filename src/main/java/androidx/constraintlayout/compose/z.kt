package androidx.constraintlayout.compose

/** Something whose start, end, left or right can be linked to a vertical anchor, with margins in dp. */
interface z {
    fun a(anchor: f.b, margin: Float, goneMargin: Float)
}
