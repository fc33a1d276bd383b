/*
 * Selector-driven callback over one captured target. Selectors 0 to 2 each call one view-model
 * method and return Unit: an attendance reset to idle, a category search clear, or a stock inward
 * batch update. Any higher selector turns a byte array into a readable packet.
 */
package com.ixdabex.business.attendance.cmp.ui.screen;

import com.ixdabex.business.attendance.cmp.model.AttendanceState;
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;

import io.ktor.client.request.forms.MultiPartFormDataContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttendanceMultiPartAction implements Function0 {
    public final Object value_holder;
    public final int switching_field;

    public AttendanceMultiPartAction(Object target, int selector) {
        this.switching_field = selector;
        this.value_holder = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ((AttendanceScreenViewModel) this.value_holder).setAttendanceState(AttendanceState.Idle.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SelectProductCategoryViewModel) this.value_holder).clearSearch();
                return Unit.INSTANCE;
            case 2:
                ((CatalogStockInwardHistoryViewModel) this.value_holder).updateBatch();
                return Unit.INSTANCE;
            // Selectors 3 and above need a byte array target and return
            // the bytes as a packet (Source) instead of Unit.
            default:
                // The packet spans the whole array, from offset 0 to its length, so a 16-byte
                // array yields a 16-byte packet and an empty array gives an empty packet.
                return io.ktor.utils.io.core.ByteReadPacketKt.ByteReadPacket((byte[]) this.value_holder, 0, ((byte[]) this.value_holder).length);
        }
    }
}
