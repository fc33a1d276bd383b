package androidx.camera.core.impl.utils

object d {
    /** True when the whole text matches the pattern. */
    @JvmStatic
    fun e(text: CharSequence, pattern: Regex): Boolean = pattern.matches(text)
}
