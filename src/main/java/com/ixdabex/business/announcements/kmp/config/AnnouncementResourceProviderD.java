/*
 * Acts as a zero-argument function whose result depends on the index fixed at construction. Index
 * 0 yields a synchronized Lazy over a LoggerProvider bound to the shared
 * AnnouncementChimeraValueUpdateObserver.INSTANCE. Indexes 4 and 12 yield Unit, and index 13
 * yields the current time. The rest yield compose string or drawable resource objects from the
 * catalog, design system, home, order, printer and facets modules. Callers must therefore cast the
 * Object result according to the index they chose. Apart from Unit, each invoke produces new
 * objects.
 */
package com.ixdabex.business.announcements.kmp.config;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridViewParams;

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class AnnouncementResourceProviderD implements Function0 {
    // Selects which value this instance supplies.
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Only the Lazy is created here; the LoggerProvider runs once, on first access,
                // under the Lazy's lock, and each invoke makes a separate Lazy.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnnouncementChimeraValueUpdateObserver.LoggerProvider(AnnouncementChimeraValueUpdateObserver.INSTANCE));
            case 1:
                // String cases pass the path and a number pair, then the "string:" key and the
                // bare name.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12726L, 96L)), "string:catalog_pdp_what_is_the_issue_you_are_facing", "catalog_pdp_what_is_the_issue_you_are_facing");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19753L, 249L)), "string:data_sync_message", "data_sync_message");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10745L, 108L)), "string:catalog_page_description", "catalog_page_description");
            case 4:
                // Index 4 also returns Unit, besides the indexes 12 and 13 noted below.
                return Unit.INSTANCE;
            case 5:
                return new org.jetbrains.compose.resources.c("drawable:ic_shopping_basket", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_shopping_basket.xml", -1L, -1L)));
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1896L, 37L)), "string:ds_pack_order", "ds_pack_order");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1874L, 31L)), "string:outlets", "outlets");
            case 8:
                // Like the other drawables, this .webp entry passes -1 for both numbers, the same
                // as the .xml ones.
                return new org.jetbrains.compose.resources.c("drawable:ic_discount", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_discount.webp", -1L, -1L)));
            case 9:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20402L, 64L)), "string:order_partial_fulfilment_oos_switch_text", "order_partial_fulfilment_oos_switch_text");
            case 10:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5942L, 95L)), "string:home_no_incoming_order_subtitle", "home_no_incoming_order_subtitle");
            case 11:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1312L, 35L)), "string:printer_qr_code", "printer_qr_code");
            // Cases 12 and 13 return Unit (a no-op action) and the current time in ms,
            // not resources, so the result type depends on the index.
            case 12:
                return Unit.INSTANCE;
            case 13:
                // The clock is read on each invoke, not at construction, and the long is boxed
                // into the Object result.
                return io.ktor.util.date.DateJvmKt.getTimeMillis();
            default:
                // Index 14 and every unmatched value, including negatives, fall through to this
                // unsaved-changes string, so a wrong index gives no error.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 860L, 49L)), "string:facet_unsaved_changes", "facet_unsaved_changes");
        }
    }

    /**
     * The index is stored without checks, and invoke's switch alone decides what it maps to.
     */
    public AnnouncementResourceProviderD(int i) {
        this.index = i;
    }
}
