/*
 * Resolves an index, set once in the constructor, into the value invoke() returns. The values are
 * string and drawable resource descriptors from the catalog, design-system, home, order, printer
 * and a shared generated module, plus the descriptor of kotlinx's JsonPrimitive serializer. Each
 * call constructs its result anew. Strings are read as a slice of a .cvr file by offset and size,
 * and drawables as whole files, including one PNG.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;



import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogPdpResourceProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int caseIndex;

    /**
     * There is no bounds check; indices outside 0 to 10 fall to the default.
     */
    public CatalogPdpResourceProvider(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, caseIndex 11 returns permission_updated_cta, and caseIndex 3 returns the
        // ic_stat_notify drawable.
        switch (this.caseIndex) {
            case 0:
                Set emptySet = EmptySet.INSTANCE;
                // Points at the entry at offset 12920, 87 long, in the catalog strings file; u
                // also takes the 'string:' id and the bare key.
                return new u(r0.a(new ResourceItem(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12920L, 87L)), "string:catalog_pdp_why_do_you_report_this_item", "catalog_pdp_why_do_you_report_this_item");
            case 1:
                Set emptySet2 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 20032L, 49L)), "string:item_out_of_stock", "item_out_of_stock");
            case 2:
                Set emptySet3 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet3, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10894L, 88L)), "string:catalog_pdp_available_with_other_options", "catalog_pdp_available_with_other_options");
            case 3:
                Set emptySet4 = EmptySet.INSTANCE;
                // A PNG drawable still uses -1 offset and size, so the reader loads the whole
                // bitmap file; the file type does not change the item's shape.
                return new DrawableResource("drawable:ic_stat_notify", r0.a(new ResourceItem(emptySet4, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_stat_notify.png", -1L, -1L)));
            case 4:
                Set emptySet5 = EmptySet.INSTANCE;
                // Offset 1934 plus size 25 ends at 1959, right before ds_packed at 1960 in
                // CatalogIconsProvider, so these two entries in the design-system file do not
                // overlap.
                return new u(r0.a(new ResourceItem(emptySet5, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1934L, 25L)), "string:ds_packed_tag", "ds_packed_tag");
            case 5:
                Set emptySet6 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet6, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 611L, 37L)), "string:hb_title_pay_bill", "hb_title_pay_bill");
            case 6:
                Set emptySet7 = EmptySet.INSTANCE;
                return new DrawableResource("drawable:ic_gift_card", r0.a(new ResourceItem(emptySet7, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_gift_card.xml", -1L, -1L)));
            case 7:
                Set emptySet8 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet8, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20544L, 79L)), "string:order_partial_fulfilment_update_item_submit_request", "order_partial_fulfilment_update_item_submit_request");
            case 8:
                Set emptySet9 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet9, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6191L, 55L)), "string:home_no_incoming_orders", "home_no_incoming_orders");
            case 9:
                Set emptySet10 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet10, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 432L, 65L)), "string:printer_invoice_customisation", "printer_invoice_customisation");
            case 10:
                // Returns a SerialDescriptor rather than a serializer, so callers get the shape of
                // JsonPrimitive, not a codec.
                return kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor(); // JsonElementSerializer's deferred JsonPrimitive element
            default:
                Set emptySet11 = EmptySet.INSTANCE;
                // The default also serves every unknown index, reading from the shared generated
                // resources module at offset 10, size 46.
                return new u(r0.a(new ResourceItem(emptySet11, "composeResources/org.lornelio.cmp_shared.generated.resources/values/strings.commonMain.cvr", 10L, 46L)), "string:permission_updated_cta", "permission_updated_cta");
        }
    }
}
