/*
 * Writes one vertical constraint into the CLObject a that is passed in. The constructor maps this
 * instance's own index to the key b, and a(anchor, margin, goneMargin) maps the target f.b to an
 * edge name and stores a four-entry array under that key. This mirrors the horizontal builder, but
 * with four edges.
 */
package androidx.constraintlayout.compose

import android.util.Log

abstract class b(
    @JvmField val a: androidx.constraintlayout.core.parser.CLObject,
    verticalAnchorIndex: Int,
) : z {
    // Anchor name for the index: -2 is start, -1 is end, 0 is left, 1 is right.
    @JvmField
    val b: String =
        when (verticalAnchorIndex) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                // Indexes outside -2..1 are logged and fall back to start rather than throwing.
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }

    final override fun a(
        anchor: f.b,
        margin: Float,
        goneMargin: Float
    ) {
        // The target's index uses the same four-way table; for example, an anchor with b = -1
        // becomes end.
        val targetName = when (anchor.b) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
        // The entries go in the order target id text, edge name, margin, goneMargin.
        val constraint: androidx.constraintlayout.core.parser.CLArray =
            androidx.constraintlayout.core.parser.CLArray(CharArray(0))
        constraint.add(androidx.constraintlayout.core.parser.CLString.from(anchor.a.toString()))
        constraint.add(androidx.constraintlayout.core.parser.CLString.from(targetName))
        constraint.add(androidx.constraintlayout.core.parser.CLNumber(margin))
        constraint.add(androidx.constraintlayout.core.parser.CLNumber(goneMargin))
        // For example, index -2 with a target of id x and index 1 stores start: [x, right, margin,
        // goneMargin].
        a.put(b, constraint)
    }
}
