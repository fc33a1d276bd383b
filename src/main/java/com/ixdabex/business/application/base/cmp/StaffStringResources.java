/*
 * Builds a resource or value on request, with classId choosing one of thirteen results. String
 * branches build an entry from a generated strings file path, two numbers, an id of the form
 * "string:key" and the key. Branch 4 builds a drawable entry for a webp file. Branch 0 returns a
 * SYNCHRONIZED Kotlin Lazy around the scope initializer of SharedAppLevelGlobalEventListener, and
 * branch 6 returns a boxed Float, and no result is stored, so each invoke creates its value again.
 */
package com.ixdabex.business.application.base.cmp;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.designsystem.theme.ThemeColorState;
import com.ixdabex.business.designsystem.theme.ThemeCompositionLocals;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/** Lazy resource factory; {@link #classId} selects the resource to create. */
public final class StaffStringResources implements Function0 {
    /**
     * Fixed at construction. Only 0 to 11 have their own branch; everything else, including 12 and
     * negative values, goes to the default.
     */
    public final int classId;

    public StaffStringResources(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Each call creates a fresh Lazy, whose initializer runs at most once per holder,
                // on first access to value.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.ScopeInitializer(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13734L, 44L)), "string:catalog_product_category", "catalog_product_category");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1900L, 50L)), "string:catalog_categorisation_placeholder", "catalog_categorisation_placeholder");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6535L, 42L)), "string:catalog_net_amount", "catalog_net_amount");
            case 4:
                // As with the other drawable entries, the id comes first and the path value is
                // built with -1 for both numbers; here the file is a .webp image.
                return new c("drawable:fullscreen_notification_bg", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/fullscreen_notification_bg.webp", -1L, -1L)));
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 470L, 51L)), "string:ds_delivery_partner", "ds_delivery_partner");
            case 6:
                // Reading the composition local forces its class to initialise before the value is returned.
                ProvidableCompositionLocal<ThemeColorState> localThemeColors = ThemeCompositionLocals.INSTANCE.getLocalThemeColors();
                // The returned Float 0.4 does not depend on the composition local read just above.
                return Float.valueOf(0.4f);
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2930L, 85L)), "string:store_details_fulfilment_buyer_delivery_title", "store_details_fulfilment_buyer_delivery_title");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 46L, 46L)), "string:acceptance_pending", "acceptance_pending");
            case 9:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7547L, 78L)), "string:in_store_loading_error", "in_store_loading_error");
            case 10:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8644L, 71L)), "string:in_store_order_completed_print_bill", "in_store_order_completed_print_bill");
            case 11:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 137L, 29L)), "string:printer_email", "printer_email");
            default:
                // Default branch, reached by 12 and by any out-of-range classId. It reads from the
                // staff management resource file.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 255L, 29L)), "string:add_staff", "add_staff");
        }
    }
}
