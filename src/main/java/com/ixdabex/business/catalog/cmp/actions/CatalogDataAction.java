/*
 * Packs several unrelated no-argument callbacks into one Function0, each picked by the int given
 * at construction. invoke() casts the stored receiver to the type its variant expects and runs one
 * side effect, returning Unit. For any variant above 3 it instead builds and returns a
 * DisputeDaoImpl over the receiver as a CoreDatabase_Impl.
 */
package com.ixdabex.business.catalog.cmp.actions;

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;
import com.ixdabex.business.designsystem.toast.ToastData;
import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions;
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel;
import com.ixdabex.business.vault.kmp.dao.DisputeDaoImpl;
import com.ixdabex.business.vault.kmp.database.CoreDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogDataAction implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    /**
     * Its runtime type must match the variant; the cast happens only when invoke() runs, so a
     * wrong pairing throws ClassCastException then, not at construction.
     */
    public final Object receiver;

    public CatalogDataAction(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((CustomCreationViewModel) this.receiver).secondaryImageUploads.reset();
                return Unit.INSTANCE;
            case 1:
                DisputeNoResolutionViewModel disputeNoResolutionViewModel = (DisputeNoResolutionViewModel) this.receiver;
                disputeNoResolutionViewModel.getClass();
                // The toast text is fixed and no image count is checked here, so the caller
                // decides when this branch runs.
                disputeNoResolutionViewModel.getToastPublisher().publish(new ToastData("You cannot upload more than 5 images", 1, 0));
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 3:
                ((InStoreCreateNewOrderScreenActions) this.receiver).getOnAddCustomProductClick().invoke();
                return Unit.INSTANCE;
            default:
                // Every value other than 0 to 3, negatives included, lands here, and each call
                // returns a new DAO rather than Unit.
                return new DisputeDaoImpl((CoreDatabase_Impl) this.receiver);
        }
    }
}
