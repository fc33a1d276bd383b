/*
 * No-argument action with two bodies chosen by $kind. Kind 0 passes an AnalyticsUiModel to a
 * captured callback. Any other kind records that a delivered order's preview image was dismissed,
 * tagged with that order's id. $value and $value2 hold the objects that each branch casts to its
 * own types.
 */
package com.ixdabex.business.home.compose.ui.component;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.catalog.cmp.vm.ScreenActionDispatcher;
import com.ixdabex.business.home.cmp.model.ui.AnalyticsUiModel;
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderImageDismissAction implements Function0 {
    // Selects which action this lambda performs
    public final int $kind;
    public final Object $value;
    public final Object $value2;

    /**
     * Kind is the first argument here, and the two objects must match the casts used by the chosen
     * branch.
     */
    public OrderImageDismissAction(int i, Object obj, Object obj2) {
        this.$kind = i;
        this.$value = obj;
        this.$value2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((Function1) this.$value).invoke((AnalyticsUiModel) this.$value2);
                return Unit.INSTANCE;
            default:
                String orderId = ((OrderDetailsViewData) this.$value2).getOrderId();
                OrderAnalyticsTracker orderAnalytics = ((OrderDetailsScreenViewModel) this.$value).getOrderAnalytics();
                // getClass() serves as a null check on the tracker before it is used.
                orderAnalytics.getClass();
                PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.ORDER;
                PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.DELIVERED_ORDER_PREVIEW_IMAGE_DISMISSED;
                // A ScreenActionDispatcher built with the order id and 1 supplies the event's
                // attributes through the factory.
                AnalyticsInfoBuilder info = AnalyticsEventFactory.create(new ScreenActionDispatcher(orderId, 1));
                orderAnalytics.getAnalyticsManager().track(category, event, info);
                return Unit.INSTANCE;
        }
    }
}
