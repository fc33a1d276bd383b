package androidx.compose.ui.graphics

/** Short name the code uses for colour constants: `h` is the unspecified colour, so an icon keeps its own colours. */
object q0 {
    val h = Color.Unspecified
    /** White, the plain surface behind bottom bars. */
    val g = Color.White
    /** Transparent: an overlay or outline in this colour lets what lies under it show. */
    val g_3 = Color.Transparent
}
