/*
 * Defines the two anchor value types, b for vertical edges and a for horizontal ones. Each holds
 * an id, an edge index and a t reference, and compares by value over all three fields. Instances
 * of the outer class each get a fresh empty CLObject c, which alone decides their equality.
 */
package androidx.constraintlayout.compose

import androidx.compose.runtime.Stable

abstract class f(i: Int) {

    init {
        ArrayList<Any?>()
    }

    @JvmField
    val c = androidx.constraintlayout.core.parser.CLObject(CharArray(0))

    constructor() : this(0)

    /**
     * The index b follows the vertical table of the anchor builders: -2 start, -1 end, 0 left, 1
     * right.
     */
    @Stable
    class b(@JvmField val a: Any, @JvmField val b: Int, @JvmField val c: t) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is b) return false

            if (a != other.a) return false
            if (b != other.b) return false
            if (c != other.c) return false

            return true
        }

        override fun hashCode(): Int {
            // The fields are combined with the multiplier 31. For an id hash h, b = 1 and a c hash
            // k, the result is 31*(31*h+1)+k, so equal anchors hash alike.
            var result = a.hashCode()
            result = 31 * result + b
            result = 31 * result + c.hashCode()
            return result
        }

        override fun toString(): String {
            // The reference c is printed through its own toString.
            return "VerticalAnchor(id=$a, index=$b, reference=$c)"
        }
    }

    /**
     * This has the same shape as b, but here b indexes horizontal edges: 0 top, 1 bottom.
     */
    @Stable
    class a(@JvmField val a: Any, @JvmField val b: Int, @JvmField val c: t) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is a) return false

            if (a != other.a) return false
            if (b != other.b) return false
            if (c != other.c) return false

            return true
        }

        override fun hashCode(): Int {
            var result = a.hashCode()
            result = 31 * result + b
            result = 31 * result + c.hashCode()
            return result
        }

        override fun toString(): String {
            return "HorizontalAnchor(id=$a, index=$b, reference=$c)"
        }
    }

    /**
     * Only c decides equality, so any two f subclasses holding equal c are equal; hashCode matches
     * by using c alone.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is f) return false

        if (c != other.c) return false
        return true
    }

    final override fun hashCode(): Int {
        return c.hashCode()
    }
}
