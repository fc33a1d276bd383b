/*
 * Rebuilds the timings view model's day list from its current contents each time the all-day
 * switch changes. When the switch is on, each day gets one slot covering the whole day; when it is
 * off, each day gets one empty slot. The switch value is stored and the selected day is cleared
 * before the list is rebuilt.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlot;
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem;
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

// Applies the "open 24 hours" toggle to every day and clears the selected day
public final class AllDayToggleHandler implements Function1 {
    public final FcTimingsViewModel viewModel;

    public AllDayToggleHandler(FcTimingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FcTimingsViewModel fcTimingsViewModel = this.viewModel;
        fcTimingsViewModel.mutableOpen24h.setValue(Boolean.valueOf(booleanValue));
        fcTimingsViewModel.mutableSelectedDay.setValue(null);
        // Reads from dayItems and writes the rebuilt list to mutableDayItems. The list is replaced
        // with a single setValue and is never edited in place.
        StateFlow<List<TimingsDaySlotItem>> stateFlow = fcTimingsViewModel.dayItems;
        MutableStateFlow mutableStateFlow = fcTimingsViewModel.mutableDayItems;
        if (booleanValue) {
            Iterable iterable = (Iterable) stateFlow.getValue();
            // collectionSizeOrDefault uses the list's size when it is a Collection and 10
            // otherwise; the value only sets the initial capacity.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // whole day: 00:00 to 23:59, in minutes since midnight
                TimingsDaySlotItem item = (TimingsDaySlotItem) it.next();
                // Day number, name and showAllCheckView carry over, and any earlier slots are
                // dropped. The end time is 23 * 60 + 59 = 1439 minutes, and the final flag is
                // true.
                arrayList.add(new TimingsDaySlotItem(item.getDayNum(), item.getName(), false, item.getShowAllCheckView(), CollectionsKt.listOf(new TimeSlot(0, Integer.valueOf((23 * 60) + 59))), true));
            }
            mutableStateFlow.setValue(arrayList);
        } else {
            Iterable iterable2 = (Iterable) stateFlow.getValue();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                TimingsDaySlotItem item = (TimingsDaySlotItem) it2.next();
                // This is the same rebuild, but with one TimeSlot whose start and end are both
                // null and with the final flag false. An empty day list leaves both branches
                // storing an empty list.
                arrayList2.add(new TimingsDaySlotItem(item.getDayNum(), item.getName(), false, item.getShowAllCheckView(), CollectionsKt.listOf(new TimeSlot(null, null)), false));
            }
            mutableStateFlow.setValue(arrayList2);
        }
        return Unit.INSTANCE;
    }
}
