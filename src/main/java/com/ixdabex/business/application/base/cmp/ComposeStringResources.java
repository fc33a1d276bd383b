/*
 * Builds a resource or value on request, with classId choosing one of thirteen results. Most
 * branches create a string resource entry from a generated strings file path, two numbers, a
 * resource id and its key. Branch 4 creates a drawable entry, branch 6 returns the default theme
 * colour state, and branch 0 returns a lazy holder instead of a resource. Nothing here keeps a
 * result, so each invoke builds its entry again.
 */
package com.ixdabex.business.application.base.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette;
import com.ixdabex.business.designsystem.theme.ThemeColorState;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/** Lazy resource factory; {@link #classId} selects the resource to create. */
public final class ComposeStringResources implements Function0 {
    /**
     * Final and set only by the constructor, so one instance always takes the same branch.
     */
    public final int classId;

    public ComposeStringResources(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // Returns a Kotlin Lazy in SYNCHRONIZED mode. Its initializer runs at most once, on
            // first access to value, and other threads wait for that result.
            case 0:
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.DispatcherInitializer(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                // The id passed second is the key prefixed with "string:", as in every string
                // branch here.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13663L, 70L)), "string:catalog_product_categorisation", "catalog_product_categorisation");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1951L, 50L)), "string:catalog_categorisation", "catalog_categorisation");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 11784L, 142L)), "string:catalog_pdp_please_reload_the_page_to_continue", "catalog_pdp_please_reload_the_page_to_continue");
            case 4:
                // Drawable entries take the id first and the path value second, unlike the string
                // entries, and pass -1 for both numbers.
                return new c("drawable:filter", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/filter.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2618L, 18L)), "string:ds_sku", "ds_sku");
            case 6:
                return ThemeColorDefaultsKt.defaultThemeColorState();
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2784L, 145L)), "string:store_details_fulfilment_buyer_delivery_sub_title", "store_details_fulfilment_buyer_delivery_sub_title");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1309L, 135L)), "string:dispute_auto_refund_message", "dispute_auto_refund_message");
            case 9:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 21485L, 42L)), "string:packing_delayed_by", "packing_delayed_by");
            case 10:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8598L, 45L)), "string:in_store_order_completed_done", "in_store_order_completed_done");
            case 11:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1873L, 32L)), "string:printer_text", "printer_text");
            // Reached by classId 12 and by any value outside 0 to 11, including negatives.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 975L, 80L)), "string:error_update", "error_update");
        }
    }
}
