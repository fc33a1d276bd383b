/*
 * Writes one horizontal constraint into the CLObject a that is passed in. The constructor turns
 * this instance's own anchor index into the key b, and a(anchor, margin, goneMargin) turns the
 * target f.a into a four-entry array stored under that key.
 */
package androidx.constraintlayout.compose

import android.util.Log

abstract class a(
    @JvmField val a: androidx.constraintlayout.core.parser.CLObject,
    anchorIndex: Int,
) : s {
    // Anchor name for the index: 0 is top, 1 is bottom.
    @JvmField
    val b: String =
        when (anchorIndex) {
            0 -> "top"
            1 -> "bottom"
            else -> {
                // Any index other than 0 or 1 is logged and falls back to top, so a bad index
                // quietly constrains the top edge instead of failing.
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                "top"
            }
        }

    final override fun a(
        anchor: f.a,
        margin: Float,
        goneMargin: Float,
    ) {
        // The target's index uses the same table as b; for example, an anchor with b = 1 becomes
        // bottom.
        val targetName = when (anchor.b) {
            0 -> "top"
            1 -> "bottom"
            else -> {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                "top"
            }
        }
        // The entries are added in a fixed order: the target id as text, the target edge, margin,
        // then goneMargin.
        val constraint: androidx.constraintlayout.core.parser.CLArray =
            androidx.constraintlayout.core.parser.CLArray(CharArray(0))
        constraint.add(androidx.constraintlayout.core.parser.CLString.from(anchor.a.toString()))
        constraint.add(androidx.constraintlayout.core.parser.CLString.from(targetName))
        constraint.add(androidx.constraintlayout.core.parser.CLNumber(margin))
        constraint.add(androidx.constraintlayout.core.parser.CLNumber(goneMargin))
        // For example, index 0 with a target of id x and index 1 stores top: [x, bottom, margin,
        // goneMargin].
        a.put(b, constraint)
    }
}
