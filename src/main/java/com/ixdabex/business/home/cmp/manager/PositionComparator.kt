/*
 * Sorts analytics cards by ascending position, which sets their on-screen order after filtering.
 */
package com.ixdabex.business.home.cmp.manager

import com.ixdabex.business.home.cmp.model.ui.AnalyticsUiModel

class PositionComparator : Comparator<AnalyticsUiModel> {
    override fun compare(analytics1: AnalyticsUiModel, analytics2: AnalyticsUiModel): Int {
        return compareValues(analytics1.position, analytics2.position)
    }
}
