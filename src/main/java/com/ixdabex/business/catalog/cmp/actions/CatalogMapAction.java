/*
 * Bundles five no-argument behaviours behind Function0, picked by the constructor's variant. Most
 * branches call one method on the cast receiver and return Unit. Variant 2 instead returns a new
 * map built from a map of Compose State values, and the default branch returns a new
 * CatalogVendorDetailsDaoImpl over the receiver as a CoreDatabase_Impl.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.State;

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;
import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions;
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDaoImpl;
import com.ixdabex.business.vault.kmp.database.CoreDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class CatalogMapAction implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    public final Object receiver;

    public CatalogMapAction(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((CustomCreationViewModel) this.receiver).resetForm();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 2:
                // Snapshots the current int value of each state, keeping the keys.
                Map<?, ?> map = (Map) this.receiver;
                // Sized with mapCapacity so the copy does not rehash while filling, and
                // LinkedHashMap keeps the source's iteration order; an empty source yields an
                // empty map.
                Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    State state = (State) entry.getValue();
                    // Each value must be a State holding a Number; a Double of 2.7 is truncated by
                    // intValue() to 2, and a null state value throws here.
                    linkedHashMap.put(entry.getKey(), Integer.valueOf(((Number) state.getValue()).intValue()));
                }
                return linkedHashMap;
            case 3:
                ((InStoreCreateNewOrderScreenActions) this.receiver).getOnSearchDialogBackClick().invoke();
                return Unit.INSTANCE;
            default:
                return new CatalogVendorDetailsDaoImpl((CoreDatabase_Impl) this.receiver);
        }
    }
}
