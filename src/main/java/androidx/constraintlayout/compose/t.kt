package androidx.constraintlayout.compose

/** Reference to a constrained element; a() gives the id it was made with. */
abstract class t(private val id: Any) {
    open fun a(): Any = id
}
