/*
 * Returns one value per invoke() call, picked by an int supplied at construction, so one class can
 * stand in for several zero-argument suppliers. Most branches create string references into
 * strings.commonMain.cvr files for the catalog, design-system, home, order, printer and
 * staff-management modules. Variant 4 gives the basket_filled drawable reference. Variants 0, 10
 * and 12 each return a synchronized Lazy around a provider. No state beyond the final variant
 * field is kept, and the Object return type means each caller casts to what its variant produces.
 */
package com.ixdabex.business.application.base.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.eventObserver.VaultDependencies;
import com.ixdabex.business.tstoresync.kmp.anchor.AnchorDependencies;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

// Supplies the resource or lazily created dependency selected by the variant given at construction.
public final class OrderItemCard implements Function0 {
    /**
     * Written once by the constructor; invoke() switches on it without a range check, so any
     * unmatched int selects the default branch.
     */
    public final int variant;

    public OrderItemCard(int i) {
        this.variant = i;
    }

    /**
     * Numbered cases return directly; only the default assigns stringResource and breaks to the
     * final return. With variant 13, the first value past the numbered cases, the result is the
     * go_to_settings string.
     */
    @Override
    public final Object invoke() {
        u stringResource;
        switch (this.variant) {
            case 0:
                // A new Lazy comes back from every call, so repeated invoke() calls do not share
                // one instance; once-only creation holds within each Lazy.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.BusinessOwnerRefreshUseCaseProvider(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14008L, 57L)), "string:catalog_product_name_place_holder", "catalog_product_name_place_holder");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2451L, 70L)), "string:catalog_check_image_guidelines", "catalog_check_image_guidelines");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12496L, 41L)), "string:catalog_pdp_type_here", "catalog_pdp_type_here");
            case 4:
                // The -1 position values mark a drawable stored in its own XML file rather than an
                // entry at an offset inside a .cvr bundle.
                return new DrawableResource("drawable:basket_filled", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/basket_filled.xml", -1L, -1L)));
            case 5:
                // The long arguments locate this entry inside the design-system .cvr file; the id
                // is the key with a string: prefix.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2872L, 14L)), "string:no", "no");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3453L, 63L)), "string:store_details_service_details_label", "store_details_service_details_label");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 871L, 78L)), "string:custom_message_to_customer", "custom_message_to_customer");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22139L, 91L)), "string:prescription_order_incoming_message", "prescription_order_incoming_message");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9166L, 47L)), "string:in_store_paid_back_customer", "in_store_paid_back_customer");
            case 10:
                VaultDependencies vaultDependencies = VaultDependencies.INSTANCE;
                // Same pattern as variant 0: synchronized once-only creation applies inside this
                // Lazy, not across calls.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VaultDependencies.VaultDaoLProvider());
            case 11:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 696L, 47L)), "string:printer_invoice", "printer_invoice");
            case 12:
                AnchorDependencies anchorDependencies = AnchorDependencies.INSTANCE;
                // The third Lazy branch in this switch; like the others, it is rebuilt on every
                // invoke() call.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new com.ixdabex.business.tstoresync.kmp.anchor.TaskManagerProvider());
            default:
                // The fallback comes from the staff-management generated resources file, while the
                // numbered string cases all use com.ixdabex.business module files.
                ResourceItem item = new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1110L, 42L);
                stringResource = new u(r0.a(item), "string:go_to_settings", "go_to_settings");
                break;
        }
        return stringResource;
    }
}
