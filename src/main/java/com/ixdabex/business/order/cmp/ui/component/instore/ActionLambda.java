/*
 * Bundles four no-argument callbacks in one class: the $switch code picks which one runs, and each
 * acts on the single captured object. Cases 0 and 1 cause a side effect and return Unit, while
 * case 2 and the default branch return a computed value.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import io.ktor.http.parsing.ParserDslKt;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Any value other than 0, 1 or 2 runs the default branch.
     */
    public final int $switch;
    /**
     * Must match the type that the chosen branch casts to, or invoke throws ClassCastException.
     */
    public final Object $showCancelConfirm;



    public ActionLambda(final Object $showCancelConfirm, final int $switch) {
        this.$switch = $switch;
        this.$showCancelConfirm = $showCancelConfirm;
    }

    @Override
    public final Object invoke() {
        // The captured object's type depends on which lambda this instance stands for
        switch ($switch) {
            case 0: {
                ((MutableState)this.$showCancelConfirm).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((NavController)this.$showCancelConfirm).popBackStack();
                return Unit.INSTANCE;
            }
            case 2: {
                // The grammar built from the captured builder block, made optional.
                return ParserDslKt.maybe((Function1)this.$showCancelConfirm).invoke();
            }
            default: {
                // The descriptor's hash code.
                return ((SerialDescriptorImpl)this.$showCancelConfirm).hashCode();
            }
        }
    }
}
