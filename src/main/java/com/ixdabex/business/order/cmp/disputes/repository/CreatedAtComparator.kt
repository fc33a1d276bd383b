/*
 * Sorts operation history trackers by createdAt in ascending order.
 */
package com.ixdabex.business.order.cmp.disputes.repository

import com.ixdabex.business.tstoresync.kmp.model.dispute.OperationHistoryTracker
import java.util.Comparator

internal class CreatedAtComparator : Comparator<OperationHistoryTracker> {
    override fun compare(
        a: OperationHistoryTracker,
        b: OperationHistoryTracker
    ): Int {
        // compareValues places a null createdAt before any non-null one.
        return compareValues(
            a.createdAt,
            b.createdAt
        )
    }
}
