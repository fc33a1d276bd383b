/*
 * A no-argument function that, for kind 0, retries failed secondary image uploads on the stock
 * inward view model and returns Unit. For any other kind it returns the result of
 * PolymorphicSerializer.a applied to the target.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel;

import kotlinx.serialization.PolymorphicSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpSerializerAction implements Function0 {
    public final int kind;
    public final Object target;

    public PdpSerializerAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CatalogStockInwardViewModel) this.target).secondaryImageUploads.retryFailedUploads();
                return Unit.INSTANCE;
            default:
                return PolymorphicSerializer.a((PolymorphicSerializer) this.target);
        }
    }
}
