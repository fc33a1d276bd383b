/*
 * Runs one of three click actions on the object it was built with. For classId 0 it hides the
 * announcement pop-up, and for 1 it sets the close-reasons state of the fulfilment settings view
 * model to false. Any other classId reports a DELIVERED order action.
 */
package com.ixdabex.business.announcements.kmp.vm;

import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel;
import com.ixdabex.business.order.cmp.actions.OrderActions;
import com.ixdabex.business.orderdata.kmp.type.OrderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click handler shared by several screens; {@link #classId} selects the action. */
public final class AnnouncementActionLambda implements Function0 {
    /**
     * Its runtime type must match classId, because invoke casts it to the view model or to
     * OrderActions depending on the branch.
     */
    public final Object $instance;
    public final int classId;

    public AnnouncementActionLambda(Object instance, int classId) {
        this.classId = classId;
        this.$instance = instance;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((AnnouncementWebViewModel) this.$instance).hidePopup();
                return Unit.INSTANCE;
            case 1:
                ((FulfilmentCentreSettingsViewModel) this.$instance).mutableShowCloseReasons.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((OrderActions) this.$instance).getOnOrderActionClick().invoke(OrderAction.DELIVERED);
                return Unit.INSTANCE;
        }
    }
}
