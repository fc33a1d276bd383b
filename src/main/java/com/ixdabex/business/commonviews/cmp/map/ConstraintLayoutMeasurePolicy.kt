/*
 * Measures and places the constraint layout's children through a shared Measurer. The measurer
 * works out the size from the incoming constraints, the layout direction and the constraint set,
 * then places the measurables within that size. Reading the remeasure flag and the content tracker
 * during measurement subscribes this pass to both states.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    remeasureRequesterState: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val contentTracker: MutableState<Unit>
) : MeasurePolicy {

    private val remeasureRequester = remeasureRequesterState

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading these states makes the measurement observe their changes.
        remeasureRequester.value
        // The width and height returned here become the layout's own reported size.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables
        )
        contentTracker.value
        val layoutWidth = layoutSize.width
        val layoutHeight = layoutSize.height
        // Placement runs later inside the layout block, using positions the measurer computed
        // during performMeasure.
        return layout(layoutWidth, layoutHeight) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
