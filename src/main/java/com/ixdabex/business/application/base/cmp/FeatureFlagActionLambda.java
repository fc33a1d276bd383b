/*
 * Runs one of five no-argument actions against the object it was built with, casting that object
 * according to classId. Branch 0 returns a SYNCHRONIZED Kotlin Lazy built from
 * HomeScreenFeatureFlagFlow. The other branches perform a side effect and return Unit.
 */
package com.ixdabex.business.application.base.cmp;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks;
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABAction;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; {@link #classId} selects the behaviour. */
public final class FeatureFlagActionLambda implements Function0 {
    public final Object $instance;
    public final int classId;

    public FeatureFlagActionLambda(Object instance, int classId) {
        this.classId = classId;
        this.$instance = instance;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HomeScreenFeatureFlagFlow.TaskManagerFactoryInitializer((HomeScreenFeatureFlagFlow) this.$instance));
            case 1:
                ((CatalogActionCallbacks) this.$instance).getOnScanBarcodeClick().invoke(PBExpandableFABAction.CATALOG_CREATION_SCAN_BARCODE.getTitle());
                return Unit.INSTANCE;
            case 2:
                ((CatalogImageUploadManager) this.$instance).uploadSelectedImages();
                return Unit.INSTANCE;
            case 3:
                ((NavController) this.$instance).popBackStack();
                return Unit.INSTANCE;
            // Any classId other than 0 to 3 treats $instance as a plain Function0 and invokes it,
            // returning Unit rather than that function's result.
            default:
                ((Function0) this.$instance).invoke();
                return Unit.INSTANCE;
        }
    }
}
