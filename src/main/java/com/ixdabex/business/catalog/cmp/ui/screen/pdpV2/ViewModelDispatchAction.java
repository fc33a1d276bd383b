/*
 * Packs five single-call actions into one Function0 class, picked by kind. They update a batch,
 * clear order home data, pop a NavController, run a step action, or, for any other kind, call
 * CompressedContentKt.b on an OutgoingContent. The target is cast at invoke to the type its kind
 * needs.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel;
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel;
import com.ixdabex.business.storeonboarding.cmp.vm.BasicDetailStepViewModel;

import io.ktor.http.content.CompressedContentKt;
import io.ktor.http.content.OutgoingContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelDispatchAction implements Function0 {
    // Selects which target type the action is dispatched to.
    public final int kind;
    public final Object target;

    public ViewModelDispatchAction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each call one method on the target and return Unit.INSTANCE.
        switch (this.kind) {
            case 0: {
                return ViewModelDispatchAction.invoke$lambda$0((CatalogEditBatchScreenViewModel)this.target);
            }
            case 1: {
                return ViewModelDispatchAction.invoke$lambda$1((OrderHomeScreenViewModel)this.target);
            }
            case 2: {
                return ViewModelDispatchAction.invoke$lambda$2((NavController)this.target);
            }
            case 3: {
                return ViewModelDispatchAction.invoke$lambda$3((BasicDetailStepViewModel)this.target);
            }
        }
        // Any kind outside 0 to 3 returns whatever CompressedContentKt.b returns for the target,
        // which need not be Unit.INSTANCE.
        return CompressedContentKt.b((OutgoingContent)this.target);
    }

    private static final Unit invoke$lambda$0(CatalogEditBatchScreenViewModel this$0) {
        this$0.updateBatch();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(OrderHomeScreenViewModel this$0) {
        this$0.clearAllOrdersData();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(NavController this$0) {
        // The Boolean result of popBackStack is dropped, and this helper returns Unit.INSTANCE
        // whether or not anything was popped.
        this$0.popBackStack();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3(BasicDetailStepViewModel this$0) {
        this$0.onStepAction();
        return Unit.INSTANCE;
    }
}
