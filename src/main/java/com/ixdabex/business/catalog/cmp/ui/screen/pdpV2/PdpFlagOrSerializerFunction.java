/*
 * A one-argument function that uses kind to choose between two uses. Kind 0 expects a Boolean
 * argument, forwards it to the stock inward view model's onToggle and returns Unit. Any other kind
 * passes the serializer and the descriptor builder argument to PolymorphicSerializer.b and returns
 * its result.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PdpFlagOrSerializerFunction implements Function1 {
    public final int kind;
    public final Object target;

    public PdpFlagOrSerializerFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                boolean checked = ((Boolean) argument).booleanValue();
                ((CatalogStockInwardViewModel) this.target).onToggle(checked);
                return Unit.INSTANCE;
            default:
                return PolymorphicSerializer.b((PolymorphicSerializer) this.target, (ClassSerialDescriptorBuilder) argument);
        }
    }
}
