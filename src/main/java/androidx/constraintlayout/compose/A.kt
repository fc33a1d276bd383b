/*
 * Exposes a shared instance b whose field a is always visible.
 */
package androidx.constraintlayout.compose

import androidx.compose.runtime.Immutable

@Immutable
class A {
    @JvmField
    val a: String = "visible"

    companion object {
        @JvmField
        val b = A()
    }
}
