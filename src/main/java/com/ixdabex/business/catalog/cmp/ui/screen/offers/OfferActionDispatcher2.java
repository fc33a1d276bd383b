/*
 * Routes one Function0 to one of five behaviors picked by index, casting the shared target to the
 * type that behavior needs. Most branches return Unit, but index 2 returns a Boolean, so callers
 * must pair each index with a matching target and expected result type. A target of the wrong type
 * fails its cast only when invoke runs, not at construction.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType;
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel;
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics;
import com.ixdabex.business.order.cmp.analytics.SearchTextHandler;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import kotlin.Unit;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class OfferActionDispatcher2 implements Function0 {
    public final int index;
    /**
     * Untyped receiver whose required type depends on index, for example a LazyListState for index
     * 2 or the view model for index 4 and above.
     */
    public final Object target;

    public OfferActionDispatcher2(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ((PDPSelectAnOfferViewModel) this.target).trackSchemeTypeClicked(OfferSchemeType.UNSUPPORTED_TYPE);
                return unit;
            case 1:
                ((Function0) this.target).invoke();
                return unit;
            case 2:
                // True once the first visible item is scrolled past its top: an offset of 0 gives
                // false, an offset of 12 gives true.
                return Boolean.valueOf(((LazyListState) this.target).getFirstVisibleItemScrollOffset() > 0);
            // Resets the held state to a triple of false, null and an empty list.
            case 3:
                ((MutableState) this.target).setValue(new Triple(Boolean.FALSE, null, EmptyList.INSTANCE));
                return unit;
            default:
                InStoreCreateNewOrderViewModel inStoreCreateNewOrderViewModel = (InStoreCreateNewOrderViewModel) this.target;
                Double discount = inStoreCreateNewOrderViewModel.getUiState().getValue().getUserSubmittedDiscount();
                String s;
                // A null discount yields an empty string; a discount of 12.5 yields "12.5" through
                // Double.toString.
                if (discount == null || (s = discount.toString()) == null) {
                    s = "";
                }
                InStoreOrderAnalytics inStoreOrderAnalytics = inStoreCreateNewOrderViewModel.getInStoreAnalytics();
                // Dereferences the analytics holder so a null one fails here, before any event is
                // built.
                inStoreOrderAnalytics.getClass();
                PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER;
                PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.EDIT_DISCOUNT;
                // The discount text is wrapped and turned into the analytics info sent with the
                // edit-discount event under the in-store order category.
                AnalyticsInfoBuilder analyticsInfo = AnalyticsEventFactory.create(new SearchTextHandler(s, 0));
                inStoreOrderAnalytics.getAnalytics().track(category, event, analyticsInfo);
                return unit;
        }
    }
}
