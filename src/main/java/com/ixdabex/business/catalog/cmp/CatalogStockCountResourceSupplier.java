/*
 * Turns an integer fixed at construction into one of several result kinds from invoke(). Variants
 * 0, 1, 6, 7 and the default give string entries, 3 a font, 4 and 5 drawables, and 2 and 8 return
 * Unit instead of any resource. A caller that casts every result to a resource type will fail for
 * variants 2 and 8. Resource descriptors are new on each call, while Unit is the shared singleton.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

/**
 * Implements Function0, so the mix of return kinds is visible only as Object and must be checked
 * or cast per variant.
 */
public final class CatalogStockCountResourceSupplier implements Function0 {
    // Selects which resource invoke() builds.
    public final int variant;

    public CatalogStockCountResourceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // String entries use offset and size within the module's .cvr file, here 43
                // starting at 18331.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18331L, 43L)), "string:catalog_stock_count", "catalog_stock_count");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8920L, 179L)), "string:catalog_offers_new_selling_price_should_be_between_1_and_existing_selling_price", "catalog_offers_new_selling_price_should_be_between_1_and_existing_selling_price");
            case 2:
                // Returns the Unit singleton rather than a resource descriptor, so this variant
                // gives nothing to load.
                return Unit.INSTANCE;
            case 3:
                // Fonts, like drawables, are whole files, so offset and size are -1.
                return new FontResource("font:noto_sans_medium", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/font/noto_sans_medium.ttf", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:nav_printer_settings_icon", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_printer_settings_icon.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:call_filled_r", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/call_filled_r.xml", -1L, -1L)));
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18602L, 76L)), "string:order_details_rider_info", "order_details_rider_info");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4810L, 45L)), "string:home_active_order", "home_active_order");
            case 8:
                // The plugin's no-op close action: Unit, not one of the resource types above.
                return kotlin.Unit.INSTANCE;
            // Any variant outside 0 to 8 gives the attendance module's check-in string.
            default:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 89L, 46L)), "string:check_in_store", "check_in_store");
        }
    }
}
