/*
 * Acts as a zero-argument function whose result depends on the index fixed at construction. Index
 * 0 yields a synchronized Lazy over a TaskManagerProvider bound to the shared
 * AnnouncementChimeraValueUpdateObserver.INSTANCE. Index 11 yields Unit. The remaining indexes
 * yield compose string or drawable resource objects from the catalog, design system, home, order,
 * printer and facets modules. Apart from Unit, each invoke creates new objects, so callers that
 * need a single Lazy must hold on to the first one.
 */
package com.ixdabex.business.announcements.kmp.config;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridViewParams;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class AnnouncementResourceProviderC implements Function0 {
    // Selects which value this instance supplies.
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The TaskManagerProvider is wrapped but not run yet; the Lazy calls it once, on
                // first access, under its lock.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnnouncementChimeraValueUpdateObserver.TaskManagerProvider(AnnouncementChimeraValueUpdateObserver.INSTANCE));
            case 1:
                // String cases give the path and a number pair, then a key made of "string:" plus
                // the bare name that follows.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12664L, 61L)), "string:catalog_pdp_view_item_details", "catalog_pdp_view_item_details");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 569L, 42L)), "string:catalog_add_item_title", "catalog_add_item_title");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10649L, 57L)), "string:catalog_pack_size_placeholder", "catalog_pack_size_placeholder");
            case 4:
                // Drawables pass -1 for both numbers and place the "drawable:" key first, unlike
                // strings.
                return new org.jetbrains.compose.resources.c("drawable:ic_shopping_bag", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_shopping_bag.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 116L, 30L)), "string:ds_by_time", "ds_by_time");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1906L, 30L)), "string:outlet", "outlet");
            case 7:
                // This drawable points at a .webp file rather than .xml, with the same -1 pair, so
                // both formats are described the same way here.
                return new org.jetbrains.compose.resources.c("drawable:ic_customer_detail", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_customer_detail.webp", -1L, -1L)));
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20361L, 40L)), "string:order_partial_fulfilment_off", "order_partial_fulfilment_off");
            case 9:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5888L, 53L)), "string:home_misc_charges", "home_misc_charges");
            case 10:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1183L, 48L)), "string:printer_preview_text", "printer_preview_text");
            case 11:
                // Unlike the other cases this returns Unit (a no-op action), not a
                // resource, so the result type depends on the index.
                return kotlin.Unit.INSTANCE;
            // Index 12 and any unmatched value, including negatives, reach this default, so an
            // out-of-range index returns the try-again string rather than throwing.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 812L, 47L)), "string:facet_try_again", "facet_try_again");
        }
    }

    /**
     * The constructor only stores the index; validity is settled by the switch in invoke.
     */
    public AnnouncementResourceProviderC(int i) {
        this.index = i;
    }
}
