/*
 * Zero-argument action with three behaviours picked by kind, using two untyped slots whose types
 * depend on that kind. Kinds 0 and 1 return Unit, and any other kind returns a value.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SealedClassSerializer;

public final class MultiActionInvoker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The toggle flips before first runs, so the action sees the new value. A null
                    // in the state throws NullPointerException on unboxing.
                    MutableState toggle = (MutableState) this.second;
                    toggle.setValue(!(Boolean) toggle.getValue());
                    ((Function0) first).invoke();
                    return Unit.INSTANCE;
                }
            // The view model is told about the back click before the stack is popped. The boolean
            // from popBackStack is ignored.
            case 1:
                ((CatalogEditBatchScreenViewModel) first).onBackClicked();
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            // This branch returns the serializer's descriptor (named by first) instead of Unit.
            default:
                return ((SealedClassSerializer) this.second).getDescriptor();
        }
    }
}
