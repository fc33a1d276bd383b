package androidx.compose.ui.graphics

/** Short name the code uses for colour constants: `h` is the unspecified colour, so an icon keeps its own colours. */
object q0 {
    val h = Color.Unspecified
}
