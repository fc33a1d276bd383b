/*
 * Supplies one of fourteen branch results through invoke(): string and drawable resource
 * descriptors from the catalog, design-system, home, order and printer modules, two Unit results,
 * and a ktor Logger. The index is fixed at construction, and invoke() rebuilds its result on every
 * call with no caching. Resource cases share one shape, an item with an empty qualifier set
 * wrapped by r0.a. Adding a case means copying that shape with a new file path, offset, size and
 * key.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridViewParams;

import io.ktor.client.plugins.logging.LoggerJvmKt;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogIconsProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int caseIndex;

    /**
     * The index is unchecked, so indices above 12 or below 0 share the default branch.
     */
    public CatalogIconsProvider(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, caseIndex 13 yields no_coupon_code_required from the default, and caseIndex
        // 12 yields the logger.
        switch (this.caseIndex) {
            case 0:
                Set emptySet = EmptySet.INSTANCE;
                // The two numbers are the offset 12823 and size 96 of this key's entry in the
                // catalog .cvr file; u also gets the 'string:' id and the bare key.
                return new u(r0.a(new ResourceItem(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12823L, 96L)), "string:catalog_pdp_why_do_you_not_want_to_sell_this", "catalog_pdp_why_do_you_not_want_to_sell_this");
            case 1:
                Set emptySet2 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 20003L, 28L)), "string:hsn_code", "hsn_code");
            case 2:
                Set emptySet3 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet3, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10854L, 39L)), "string:catalog_pdp_add_cta", "catalog_pdp_add_cta");
            case 3:
                // Cases 3 and 11 both return Unit, so callers see the same result from either
                // index.
                return kotlin.Unit.INSTANCE;
            case 4:
                Set emptySet4 = EmptySet.INSTANCE;
                // Drawables pass -1 for offset and size, which the Compose resources reader treats
                // as the whole file; DrawableResource takes the id first, unlike u.
                return new DrawableResource("drawable:ic_star", r0.a(new ResourceItem(emptySet4, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_star.xml", -1L, -1L)));
            case 5:
                Set emptySet5 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet5, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1960L, 29L)), "string:ds_packed", "ds_packed");
            case 6:
                Set emptySet6 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet6, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1937L, 83L)), "string:please_try_again_after_sometime", "please_try_again_after_sometime");
            case 7:
                Set emptySet7 = EmptySet.INSTANCE;
                return new DrawableResource("drawable:ic_file_removed", r0.a(new ResourceItem(emptySet7, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_file_removed.xml", -1L, -1L)));
            case 8:
                Set emptySet8 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet8, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20467L, 76L)), "string:order_partial_fulfilment_update_item_bottom_sheet_header", "order_partial_fulfilment_update_item_bottom_sheet_header");
            case 9:
                Set emptySet9 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet9, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6038L, 56L)), "string:home_no_incoming_order_title", "home_no_incoming_order_title");
            case 10:
                Set emptySet10 = EmptySet.INSTANCE;
                // This is the only branch here that reads the printer module's strings file.
                return new u(r0.a(new ResourceItem(emptySet10, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1232L, 79L)), "string:printer_qr_code_description", "printer_qr_code_description");
            case 11:
                return kotlin.Unit.INSTANCE;
            case 12:
                // Returns ktor's ANDROID logger property on Logger.Companion instead of a resource
                // descriptor.
                return LoggerJvmKt.getANDROID(io.ktor.client.plugins.logging.Logger.Companion);
            default:
                Set emptySet11 = EmptySet.INSTANCE;
                // The default also catches every unexpected index, so a mistyped index yields this
                // string rather than failing.
                return new u(r0.a(new ResourceItem(emptySet11, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 910L, 63L)), "string:no_coupon_code_required", "no_coupon_code_required");
        }
    }
}
