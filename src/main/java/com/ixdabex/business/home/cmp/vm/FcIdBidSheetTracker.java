/*
 * Puts the same three analytics entries as BidFcSheetTracker into the AnalyticsInfoBuilder passed
 * to invoke: fcId, bid, and the sheet source ordinal as previousPageId. It then returns Unit.
 */
package com.ixdabex.business.home.cmp.vm;

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.home.compose.ui.component.FromSheetSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FcIdBidSheetTracker implements Function1 {
    public final String $bid;
    public final String $fcId;
    public final FromSheetSource $sheetSource;

    /**
     * Takes fcId before bid, the reverse of BidFcSheetTracker. Both are Strings, so swapped
     * arguments still compile and log each value under the wrong key.
     */
    public FcIdBidSheetTracker(String fcId, String bid, FromSheetSource sheetSource) {
        this.$fcId = fcId;
        this.$bid = bid;
        this.$sheetSource = sheetSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        AnalyticsInfoBuilder analyticsExtras = (AnalyticsInfoBuilder) p1;
        analyticsExtras.put(StringAnalyticsConstants.fcId, this.$fcId);
        analyticsExtras.put(StringAnalyticsConstants.bid, this.$bid);
        analyticsExtras.put(StringAnalyticsConstants.previousPageId, String.valueOf(this.$sheetSource.ordinal()));
        return Unit.INSTANCE;
    }
}
