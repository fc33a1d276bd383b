/*
 * Acts as a zero-argument function whose result depends on the index fixed at construction. Index
 * 0 yields a synchronized Lazy over an InfoDataStoreProvider bound to the shared
 * AnnouncementChimeraValueUpdateObserver.INSTANCE. Indexes 4 and 11 yield Unit. The other indexes
 * yield compose resource objects for strings or drawables from the catalog, design system, home,
 * order, printer and facets modules. Apart from Unit, each invoke builds new objects, so a caller
 * that needs one instance must keep the first result.
 */
package com.ixdabex.business.announcements.kmp.config;

import com.google.android.gms.measurement.internal.r0;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class AnnouncementResourceProviderA implements Function0 {
    // Selects which value this instance supplies.
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Only the Lazy is created here; the provider runs at most once, on first access
                // to the value, under the Lazy's lock. A second invoke with index 0 gives a
                // separate Lazy.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnnouncementChimeraValueUpdateObserver.InfoDataStoreProvider(AnnouncementChimeraValueUpdateObserver.INSTANCE));
            case 1:
                // String cases pass the resource path and a pair of numbers, followed by a key
                // that is the bare name with a "string:" prefix.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10L, 49L)), "string:_5_percent_gst_applied", "_5_percent_gst_applied");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19532L, 44L)), "string:catalog_view_product", "catalog_view_product");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10592L, 56L)), "string:catalog_out_of_stock", "catalog_out_of_stock");
            case 4:
                return Unit.INSTANCE;
            case 5:
                // Drawable cases pass -1 for both numbers and put the "drawable:" key before the
                // resource, unlike string cases.
                return new org.jetbrains.compose.resources.c("drawable:close_outline_black", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/close_outline_black.xml", -1L, -1L)));
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1865L, 30L)), "string:ds_otp", "ds_otp");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1724L, 92L)), "string:no_outlet_is_linked_to_this_business", "no_outlet_is_linked_to_this_business");
            case 8:
                return new org.jetbrains.compose.resources.c("drawable:ic_bill", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_bill.xml", -1L, -1L)));
            case 9:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2006L, 78L)), "string:dispute_details_open_order_details_button_text", "dispute_details_open_order_details_button_text");
            case 10:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8020L, 70L)), "string:in_store_new_order_total_count", "in_store_new_order_total_count");
            case 11:
                return Unit.INSTANCE;
            case 12:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1102L, 29L)), "string:printer_phone", "printer_phone");
            // Index 13 reaches this default, and so does any unmatched value such as a negative
            // one, so a wrong index returns this string instead of failing.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 703L, 74L)), "string:facet_something_went_wrong", "facet_something_went_wrong");
        }
    }

    /**
     * The index is not range-checked here; an out-of-range value only shows up later, as the
     * default result.
     */
    public AnnouncementResourceProviderA(int i) {
        this.index = i;
    }
}
