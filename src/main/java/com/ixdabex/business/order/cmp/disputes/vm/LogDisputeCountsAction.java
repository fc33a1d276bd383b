/*
 * Fills an analytics builder handed in by the caller, writing the active and resolved issue counts
 * as integers.
 */
package com.ixdabex.business.order.cmp.disputes.vm;

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogDisputeCountsAction implements Function1 {
    @Override
    public final Object invoke(Object builderArg) {
        AnalyticsInfoBuilder analyticsInfoBuilder = (AnalyticsInfoBuilder) builderArg;
        // Both counts are fixed at 0 here; nothing from the caller changes them.
        analyticsInfoBuilder.putInt(IntAnalyticsConstants.activeIssues, 0);
        analyticsInfoBuilder.putInt(IntAnalyticsConstants.resolvedIssues, 0);
        return Unit.INSTANCE;
    }
}
