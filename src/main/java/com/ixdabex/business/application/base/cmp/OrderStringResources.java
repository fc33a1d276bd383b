/*
 * Builds a resource or value on request, with classId choosing one of fourteen results. Most
 * branches create a string resource entry from a generated strings file path, two numbers, a
 * resource id and its key. Branch 4 creates a drawable entry and branch 6 returns the default
 * colour palette. Branches 0 and 11 return SYNCHRONIZED Kotlin Lazy holders, whose initializers
 * run at most once, on first access, and each call rebuilds its result.
 */
package com.ixdabex.business.application.base.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults;
import com.ixdabex.business.order.cmp.eventObserver.ConfigStoreInitializer;
import com.ixdabex.business.order.cmp.eventObserver.InStoreOrderChimeraValueUpdateObserver;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/** Lazy resource factory; {@link #classId} selects the resource to create. */
public final class OrderStringResources implements Function0 {
    /**
     * Final and set only in the constructor. Values 0 to 12 each select their own branch, and any
     * other value selects the default.
     */
    public final int classId;

    public OrderStringResources(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Wraps the repository initializer of the SharedAppLevelGlobalEventListener
                // singleton. A new Lazy is created on each invoke, so two calls give two
                // independent holders.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.RepositoryInitializer(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13779L, 49L)), "string:catalog_product_codes", "catalog_product_codes");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2190L, 36L)), "string:catalog_category", "catalog_category");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 11927L, 47L)), "string:catalog_pdp_reload_page", "catalog_pdp_reload_page");
            case 4:
                // The drawable id "drawable:ic_access_denied" matches the file name under the
                // design system drawable folder. As with all drawables here, the id is passed
                // before the path value.
                return new c("drawable:ic_access_denied", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_access_denied.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2637L, 30L)), "string:ds_turn_on", "ds_turn_on");
            case 6:
                return ColorPaletteDefaults.INSTANCE.createDefaultColorPalette();
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 239L, 29L)), "string:check_out", "check_out");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12440L, 42L)), "string:instore_past_sales", "instore_past_sales");
            case 9:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 21528L, 111L)), "string:pincode_checked_closed_issue_in_your_favour", "pincode_checked_closed_issue_in_your_favour");
            case 10:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8716L, 55L)), "string:in_store_order_discard_sale_cta", "in_store_order_discard_sale_cta");
            case 11:
                // Unlike branch 0, this Lazy wraps a ConfigStoreInitializer built from the
                // InStoreOrderChimeraValueUpdateObserver singleton.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigStoreInitializer(InStoreOrderChimeraValueUpdateObserver.INSTANCE));
            case 12:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1906L, 44L)), "string:printer_total_amount", "printer_total_amount");
            default:
                // Reached by classId 13 and by any value outside 0 to 12. The path points at the
                // staff management resources rather than the business modules used above.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 285L, 34L)), "string:basic_info", "basic_info");
        }
    }
}
