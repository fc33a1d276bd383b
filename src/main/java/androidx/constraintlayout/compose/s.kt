package androidx.constraintlayout.compose

/** Something whose top or bottom can be linked to a horizontal anchor, with margins in dp. */
interface s {
    fun a(anchor: f.a, margin: Float, goneMargin: Float)
}
