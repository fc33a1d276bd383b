/*
 * Maps an integer id, fixed at construction, to one value produced on each invoke, for use as a
 * Kotlin zero-argument function. Most ids build a Compose resource descriptor from a
 * composeResources path and a "string:" or "drawable:" key. Ids 0 and 10 wrap a provider object in
 * a synchronized Lazy. There is no shared state and no caching, so repeated invocations build new,
 * equivalent objects.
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
 * As a raw Function0, the class makes invoke return Object, so callers cast the result according
 * to the id they built it with.
 */
public final class ResourceProviderFour implements Function0 {
    /**
     * Chooses the switch branch; it is final, so it cannot change after construction, and it is
     * never validated.
     */
    public final int id;

    public ResourceProviderFour(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 11 are matched explicitly. Any other value, such as 12, 40 or a negative
        // number, reaches default.
        switch (this.id) {
            case 0:
                // Wrapping the provider in a Lazy postpones its creation until the first value
                // read, and the synchronized mode guarantees a single initialization across
                // threads for that one Lazy object.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.SessionRepositoryProvider(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                // The numeric pair points at this string's entry within the catalog module's
                // shared .cvr file; the key also appears with a "string:" prefix as the resource
                // id.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1030L, 44L)), "string:catalog_all_products", "catalog_all_products");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2002L, 114L)), "string:catalog_category_tree_failed_retry", "catalog_category_tree_failed_retry");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12166L, 48L)), "string:catalog_pdp_stop_selling", "catalog_pdp_stop_selling");
            case 4:
                // For drawables the numbers are -1 because the resource is read from its own XML
                // file rather than located inside a shared file.
                return new DrawableResource("drawable:ic_arrow_right", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_arrow_right.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2692L, 39L)), "string:ds_units_packed", "ds_units_packed");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3256L, 83L)), "string:store_details_select_reason", "store_details_select_reason");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12667L, 29L)), "string:instore_today", "instore_today");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2149L, 64L)), "string:dispute_details_order_delivered_on_label", "dispute_details_order_delivered_on_label");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8879L, 99L)), "string:in_store_order_payment_mode_discard_sale_header", "in_store_order_payment_mode_discard_sale_header");
            case 10:
                VaultDependencies vaultDependencies = VaultDependencies.INSTANCE;
                VaultDependencies vaultDependenciesAgain = VaultDependencies.INSTANCE;
                // Follows the same synchronized-lazy pattern as id 0, with a provider created
                // without arguments.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VaultDependencies.TaskManagerProviderFactory());
            case 11:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 281L, 30L)), "string:printer_gst_in", "printer_gst_in");
            default:
                // Reached for every unmatched id, so an unexpected id quietly returns the
                // staff-management edit-confirm string.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 612L, 207L)), "string:edit_confirm_dialog_content", "edit_confirm_dialog_content");
        }
    }
}
