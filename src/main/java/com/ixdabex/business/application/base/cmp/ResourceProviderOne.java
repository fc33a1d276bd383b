/*
 * Turns a constructor-supplied integer id into one value each time it is invoked as a Kotlin
 * zero-argument function. The possible results are Compose resource descriptors for strings and
 * one drawable, a synchronized Lazy around a provider (ids 0 and 12), the Unit singleton (ids 4
 * and 14) and a boxed float. Since invoke only reads the final id, the kind of result is fixed per
 * instance. Each call builds a new object except where a singleton is returned. Ids above 14 or
 * below 0 take the default branch.
 */
package com.ixdabex.business.application.base.cmp;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.eventObserver.ConfigStoreInitializer;
import com.ixdabex.business.order.cmp.eventObserver.InStoreOrderChimeraValueUpdateObserver;
import com.ixdabex.business.designsystem.theme.ColorPaletteV2;
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

/**
 * invoke on a raw Function0 returns Object, so callers have to know which id they passed in order
 * to cast the result correctly.
 */
public final class ResourceProviderOne implements Function0 {
    public final int id;

    public ResourceProviderOne(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, id 6 returns the "string:ds_type" descriptor, and id 15 or any negative id
        // lands on default.
        switch (this.id) {
            case 0:
                // The synchronized Lazy creates the provider only when its value is first read,
                // and at most once even under concurrent access. Each invoke returns a new Lazy,
                // though, so reuse depends on the caller holding it.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.LoggerProvider(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                // The two numeric arguments locate this string's entry within the shared catalog
                // strings.commonMain.cvr file, and the key is given both bare and with the
                // "string:" prefix.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 495L, 73L)), "string:catalog_add_item_manually", "catalog_add_item_manually");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2117L, 72L)), "string:catalog_category_tree_failed", "catalog_category_tree_failed");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 11975L, 47L)), "string:catalog_pdp_report_item", "catalog_pdp_report_item");
            case 4:
                // Returns the Unit singleton, so invoking this id has no value of its own to
                // deliver.
                return Unit.INSTANCE;
            case 5:
                // Unlike the sibling classes, here the drawable sits at id 5. The -1 pair means
                // the whole XML file is the resource, not an offset into a shared file.
                return new DrawableResource("drawable:ic_unchecked", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_unchecked.xml", -1L, -1L)));
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2668L, 23L)), "string:ds_type", "ds_type");
            case 7:
                ProvidableCompositionLocal<ColorPaletteV2> localColorPalette = ColorPaletteDefaults.INSTANCE.getLocalColorPalette();
                // Whatever the preceding lookup yields, this branch always returns the boxed
                // constant 0.4f.
                return Float.valueOf(0.4f);
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3016L, 107L)), "string:store_details_fulfilment_delivery_sub_title", "store_details_fulfilment_delivery_sub_title");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12483L, 49L)), "string:instore_payment_column_header", "instore_payment_column_header");
            case 10:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 21750L, 81L)), "string:pincode_checked_issued_refund", "pincode_checked_issued_refund");
            case 11:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1085L, 47L)), "string:delivery_delayed_by", "delivery_delayed_by");
            case 12:
                // Lock-guarded lazy initialization of a ConfigStoreInitializer built from the
                // observer's singleton instance.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigStoreInitializer(InStoreOrderChimeraValueUpdateObserver.INSTANCE));
            case 13:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1951L, 45L)), "string:printer_total_qty", "printer_total_qty");
            case 14:
                // Id 14 also returns Unit, so ids 4 and 14 give identical results.
                return Unit.INSTANCE;
            default:
                // Any id not matched above returns this staff-management button string rather than
                // failing.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 320L, 32L)), "string:btn_continue", "btn_continue");
        }
    }
}
