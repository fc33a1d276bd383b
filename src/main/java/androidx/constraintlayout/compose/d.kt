/*
 * Builds four anchors from one id, each pointing back to this object: c is start (-2), e is end
 * (-1), d is top (0) and f is bottom (1). The method a() returns the id.
 */
package androidx.constraintlayout.compose

import androidx.compose.runtime.Stable

@Stable
class d(id: Any) : t(id) {

    @JvmField
    val b: Any = id

    @JvmField
    val c: f.b =
        androidx.constraintlayout.compose.f.b(
            id,
            -2,
            this,
        )

    @JvmField
    val d: f.a =
        androidx.constraintlayout.compose.f.a(
            id,
            0,
            this,
        )

    @JvmField
    val e: f.b =
        androidx.constraintlayout.compose.f.b(
            id,
            -1,
            this,
        )

    /**
     * The full name keeps f.a from resolving to this class's own property f.
     */
    @JvmField
    val f: f.a =
        androidx.constraintlayout.compose.f.a(
            id,
            1,
            this,
        )

    override fun a(): Any = b
}
