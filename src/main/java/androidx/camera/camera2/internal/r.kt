/*
 * Runnable whose action is picked by c. With 0, it removes o from two collections in e's x_2. With
 * any other value, it calls each listener in e with g.e. The casts fail at run time if e and o
 * don't match the chosen branch.
 */
package androidx.camera.camera2.internal

class r(
    @JvmField val c: Int,
    @JvmField val e: Any?,
    @JvmField val o: Any?
) : Runnable {

    override fun run() {
        when (c) {
            0 -> {
                val v = e as v
                (v.x_2
                    .a)
                    .remove(o as androidx.camera.core.impl.k)
                (v.x_2
                    .b)
                    .remove(o)
            }
            else -> {
                val listeners = e as List<androidx.work.impl.constraints.a>
                val g = o as androidx.work.impl.constraints.trackers.g
                listeners
                    .forEach { it.a(g.e) }
            }
        }
    }
}
