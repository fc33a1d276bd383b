/*
 * Single-argument callback whose body is chosen by $kind. Kind 0 sends a Boolean to a settings
 * view model as a store-status change. Kind 1 clears one day's time slots in a timings view model.
 * Kind 2 cancels a receive channel with the given cause. Any other kind returns the captured
 * serializer.
 */
package com.ixdabex.business.home.cmp.ui.screen;

import com.ixdabex.business.home.cmp.model.ui.UiEvent;
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel;
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlot;
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem;
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class ViewModelCallbackLambda implements Function1 {
    // Selects which callback body runs
    public final int $kind;
    public final Object $value;

    /**
     * The kind must match the runtime type of obj; a mismatch shows up as a ClassCastException
     * when invoke runs, not here.
     */
    public ViewModelCallbackLambda(Object obj, int i) {
        this.$kind = i;
        this.$value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                ((FulfilmentCentreSettingsViewModel) this.$value).onEvent(new UiEvent.StoreStatusChange(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                int dayIndex = ((Integer) obj).intValue();
                FcTimingsViewModel fcTimingsViewModel = (FcTimingsViewModel) this.$value;
                Iterable dayItems = fcTimingsViewModel.dayItems.getValue();
                // The new list is presized to the source's size, or to 10 when the Iterable is not
                // a Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dayItems, 10));
                int i = 0;
                for (Object obj2 : dayItems) {
                    int i2 = i + 1;
                    // i becomes negative only after wrapping past Integer.MAX_VALUE items, and in
                    // that case the loop throws.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TimingsDaySlotItem timingsDaySlotItem = (TimingsDaySlotItem) obj2;
                    // Reset the selected day to a single empty time slot
                    if (i == dayIndex) {
                        // Example: with dayIndex 2, the third day keeps its number, name and check
                        // flags, but its slots become one TimeSlot(null, null) and the final flag
                        // is set to false.
                        timingsDaySlotItem = new TimingsDaySlotItem(timingsDaySlotItem.getDayNum(), timingsDaySlotItem.getName(), timingsDaySlotItem.getAllCheckedFlag(), timingsDaySlotItem.getShowAllCheckView(), kotlin.collections.CollectionsKt.listOf(new TimeSlot(null, null)), false);
                    }
                    arrayList.add(timingsDaySlotItem);
                    i = i2;
                }
                // When dayIndex is out of range, no item matches and an unchanged copy of the list
                // is published.
                fcTimingsViewModel.mutableDayItems.setValue(arrayList);
                return Unit.INSTANCE;
            case 2:
                kotlinx.coroutines.channels.ChannelsKt.cancelConsumed((ReceiveChannel) this.$value, (Throwable) obj);
                return Unit.INSTANCE;
            default:
                return (KSerializer) this.$value;
        }
    }
}
