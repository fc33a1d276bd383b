/*
 * Packs four unrelated no-argument actions into one class. The variant given at construction picks
 * the action, and the target object is cast to the type that variant needs.
 */
package com.ixdabex.business.designsystem.component.search;

import com.ixdabex.business.order.cmp.actions.OrderActions;
import com.ixdabex.business.orderdata.kmp.type.OrderAction;

import io.ktor.util.DeflaterKt;

import java.util.zip.Deflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Shared action whose behaviour is selected by the variant.
public final class SearchActionRunner implements Function0 {
    public final int variant;
    public final Object target;

    public SearchActionRunner(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs target as a Function0, 1 reports MARK_OUT_FOR_DELIVERY to the click
        // handler of the target OrderActions, and 2 ends the target Deflater. Any other value
        // returns the hash code of the target descriptor. A target of the wrong type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((OrderActions) this.target).getOnOrderActionClick().invoke(OrderAction.MARK_OUT_FOR_DELIVERY);
                return Unit.INSTANCE;
            case 2:
                ((Deflater) this.target).end();
                return Unit.INSTANCE;
            default:
                return ((PluginGeneratedSerialDescriptor) this.target).hashCode();
        }
    }
}
