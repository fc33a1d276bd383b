/*
 * Fills an analytics extras builder for a sheet event. invoke casts its argument to
 * AnalyticsInfoBuilder and puts three entries: the captured bid, the captured fcId, and the sheet
 * source's enum ordinal under previousPageId. It then returns Unit.
 */
package com.ixdabex.business.home.cmp.vm;

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.home.compose.ui.component.FromSheetSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BidFcSheetTracker implements Function1 {
    public final String $bid;
    public final String $fcId;
    public final FromSheetSource $sheetSource;

    public BidFcSheetTracker(String bid, String fcId, FromSheetSource sheetSource) {
        this.$bid = bid;
        this.$fcId = fcId;
        this.$sheetSource = sheetSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        AnalyticsInfoBuilder analyticsExtras = (AnalyticsInfoBuilder) p1;
        analyticsExtras.put(StringAnalyticsConstants.bid, this.$bid);
        analyticsExtras.put(StringAnalyticsConstants.fcId, this.$fcId);
        // previousPageId records the ordinal as text. For example, the third FromSheetSource
        // constant gives "2", so reordering that enum changes the logged values.
        analyticsExtras.put(StringAnalyticsConstants.previousPageId, String.valueOf(this.$sheetSource.ordinal()));
        return Unit.INSTANCE;
    }
}
