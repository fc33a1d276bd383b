package androidx.compose.ui.input.pointer.util

import com.valdano.ncore.anchor.generic.GenericAnchorConstraint
import com.valdano.ncore.api.anchor.AnchorType
import com.valdano.ncore.api.anchor.Anchors

/**
 * Optimizer-named anchor helper handed out by the Bullhorn contract: registers, resolves and
 * unregisters callbacks on the process-wide anchor factories, under Anchors.lock.
 */
class d {
    companion object {
        @JvmStatic
        fun h(type: AnchorType, constraint: GenericAnchorConstraint, callback: Any) {
            synchronized(Anchors.lock) { Anchors.registry.first().registerAnchor(type, constraint, callback) }
        }

        @JvmStatic
        fun f(typeCode: String, constraint: GenericAnchorConstraint): ArrayList<Any?> =
            synchronized(Anchors.lock) {
                Anchors.registry.flatMapTo(ArrayList()) { it.resolveAnchors(typeCode, constraint) }
            }

        @JvmStatic
        fun i(type: AnchorType, callback: Any?) {
            synchronized(Anchors.lock) { Anchors.registry.forEach { it.unregisterAnchor(type, callback) } }
        }
    }
}
