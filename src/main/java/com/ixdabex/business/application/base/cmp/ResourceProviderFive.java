/*
 * Builds one value picked by a fixed integer id each time the object is invoked as a Kotlin
 * no-argument function. Ids 1 to 9 and 11, plus the default, return a Compose resource descriptor
 * that pairs a composeResources path with a "string:" or "drawable:" key. Ids 0 and 10 return a
 * synchronized Kotlin Lazy around a provider object. The id is set once in the constructor and
 * only read in invoke, so an instance always yields the same kind of value. Every call still
 * builds a new object, and nothing is cached here.
 */
package com.ixdabex.business.application.base.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.eventObserver.VaultDependencies;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

/**
 * Implementing the raw Function0 lets an instance stand in for a zero-argument lambda, but invoke
 * returns Object, so each caller has to cast to the type its id produces.
 */
public final class ResourceProviderFive implements Function0 {
    /**
     * Branch selector for invoke, fixed at construction; neither the constructor nor invoke checks
     * its range.
     */
    public final int id;

    public ResourceProviderFive(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Dispatches on id. For example, id 3 returns the descriptor keyed
        // "string:catalog_pdp_suggested_price_prefix", while id 12 or -1 falls through to default.
        switch (this.id) {
            case 0:
                // The initializer does not run until the Lazy's value is first read, and
                // SYNCHRONIZED mode runs it at most once under a lock even with concurrent
                // readers. A fresh Lazy is created per invoke, so one instance is shared only if
                // the caller keeps the returned Lazy.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.AnalyticsContractProvider(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                // The two numbers locate this entry inside the module's shared
                // strings.commonMain.cvr file, and the key is passed both with and without its
                // "string:" prefix.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13931L, 44L)), "string:catalog_product_material", "catalog_product_material");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2227L, 60L)), "string:catalog_changes_rejected", "catalog_changes_rejected");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12215L, 70L)), "string:catalog_pdp_suggested_price_prefix", "catalog_pdp_suggested_price_prefix");
            case 4:
                // A drawable passes -1 for both numbers because its whole XML file is the
                // resource, not a slice of a shared file.
                return new DrawableResource("drawable:ic_arrow_right_outlined", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_arrow_right_outlined.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 184L, 30L)), "string:ds_confirm", "ds_confirm");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3340L, 53L)), "string:store_details_service_area_circle", "store_details_service_area_circle");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12618L, 48L)), "string:instore_todays_sales", "instore_todays_sales");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 21932L, 69L)), "string:pincode_will_check_update", "pincode_will_check_update");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8979L, 141L)), "string:in_store_order_payment_mode_discard_sale_subtitle", "in_store_order_payment_mode_discard_sale_subtitle");
            case 10:
                VaultDependencies vaultDependencies = VaultDependencies.INSTANCE;
                VaultDependencies vaultDependenciesAgain = VaultDependencies.INSTANCE;
                // Same lazy, lock-guarded pattern as id 0, except that the provider is built with
                // no argument.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VaultDependencies.VaultDaoUProvider());
            case 11:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 312L, 42L)), "string:printer_gst_number", "printer_gst_number");
            default:
                // Every id not matched above ends here, so an out-of-range id returns this
                // staff-management string rather than throwing.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 820L, 73L)), "string:error_add", "error_add");
        }
    }
}
