package com.ixdabex.business.application.base.cmp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged index-picking supplier like its neighbours; no case of it is in the tree. It is only
 * built inside lazy holders that nothing reads, so every index yields Unit.
 */
public final class ResourceEntrySupplierC implements Function0<Object> {
    public final int index;

    public ResourceEntrySupplierC(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
