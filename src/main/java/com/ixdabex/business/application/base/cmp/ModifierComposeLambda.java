/*
 * Chooses, by an int fixed at construction, one of several values to hand out each time invoke()
 * is called. Most branches build string references into strings.commonMain.cvr files of the
 * catalog, design-system, home, order, printer and staff-management modules. Variant 4 builds a
 * camera drawable reference. Variants 0 and 11 return synchronized Lazy wrappers, and variant 11
 * first builds a Koin qualifier for its provider. The only state is the final variant field, so
 * every call with the same variant follows the same branch.
 */
package com.ixdabex.business.application.base.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.tstoresync.kmp.anchor.AnchorDependencies;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;
import org.koin.core.qualifier.StringQualifier;

// Supplies the resource or lazily created dependency selected by the variant given at construction.
public final class ModifierComposeLambda implements Function0 {
    /**
     * Stored once and never changed; no bounds are checked, so unmatched values go to the default
     * branch.
     */
    public final int variant;

    public ModifierComposeLambda(int i) {
        this.variant = i;
    }

    /**
     * Numbered cases return straight away, and only the default writes stringResource and breaks
     * to the trailing return. Variant 12, the first value past the numbered cases, gives
     * mobile_number, as does any negative value.
     */
    @Override
    public final Object invoke() {
        u stringResource;
        switch (this.variant) {
            case 0:
                // Each invoke() builds a separate Lazy; synchronized once-only creation applies
                // inside that Lazy alone, so callers wanting one instance must hold on to it.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.RepositoryInitializer(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14111L, 52L)), "string:catalog_product_quantity", "catalog_product_quantity");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2522L, 86L)), "string:catalog_check_request_status_after", "catalog_check_request_status_after");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 987L, 42L)), "string:catalog_add_vendor", "catalog_add_vendor");
            case 4:
                // Both position values are -1 because the drawable is its own XML file rather than
                // a slice of a shared .cvr file.
                return new DrawableResource("drawable:ic_camera", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_camera.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2887L, 29L)), "string:packed_at", "packed_at");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3517L, 61L)), "string:store_details_store_timings_title", "store_details_store_timings_title");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12895L, 82L)), "string:instore_wrong_discount_msg", "instore_wrong_discount_msg");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22384L, 54L)), "string:prescription_order_tnc", "prescription_order_tnc");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9458L, 51L)), "string:in_store_payment_method", "in_store_payment_method");
            case 10:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 644L, 51L)), "string:printer_invoice_preview", "printer_invoice_preview");
            case 11:
                AnchorDependencies anchorDependencies = AnchorDependencies.INSTANCE;
                // A new StringQualifier with the value ORDERS is made on every call and passed to
                // the provider below; Koin compares such qualifiers by value, so qualifiers from
                // separate calls are equal.
                StringQualifier ordersQualifier = new StringQualifier("ORDERS");
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new com.ixdabex.business.tstoresync.kmp.anchor.PointerStoreProviderThree(ordersQualifier));
            default:
                // The fallback reads from the staff-management generated resources file, unlike
                // the numbered string cases, which all read com.ixdabex.business module files.
                ResourceItem item = new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1153L, 41L);
                stringResource = new u(r0.a(item), "string:mobile_number", "mobile_number");
                break;
        }
        return stringResource;
    }
}
