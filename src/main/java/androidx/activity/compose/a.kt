/*
 * Forwards each input to a settable launcher and throws IllegalStateException while none is
 * assigned.
 */
package androidx.activity.compose

class a<I> {

    @JvmField
    var a: androidx.activity.result.ActivityResultLauncher<I>? = null

    fun a(input: I) {
        (a
            ?: error("Launcher has not been initialized"))
            .launch(input)
    }
}
