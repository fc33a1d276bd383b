package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 marks the PDP item for a refresh in the local inventory and kind 1 sets a state to null. Any other kind needs a File target
 * and returns that call's result instead of Unit.
 */
public final class PdpRefreshAction implements Function0 {
    public final int kind;

    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PDPV2ViewModel) this.target).refreshItemInLocalInventory();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            default:
                // The file opened for reading, as the lazy file of ktor's File.readChannel.
                try {
                    return new java.io.RandomAccessFile((File) this.target, "r");
                } catch (java.io.FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    public PdpRefreshAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
