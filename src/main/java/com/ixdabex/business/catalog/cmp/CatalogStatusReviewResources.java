/*
 * Maps an integer id to one object that invoke() builds through the Kotlin Function0 interface.
 * Most ids build either a u over r0.a applied to a ResourceItem span in a .cvr strings file, or a
 * DrawableResource for an XML drawable. Id 6 returns Boolean.FALSE instead of a resource. The id
 * is final, so an instance always returns the same kind of value.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogStatusReviewResources implements Function0<Object> {
    // Selects which initializer invoke() runs.
    public final int id;

    public CatalogStatusReviewResources(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0 to 6 reaches the default branch; for example, id 7 or -1 returns
        // fl_order_return_to_origin_tag.
        switch (this.id) {
            case 0:
                // This entry reads 44 bytes from offset 17969 of the catalog strings file, so
                // bytes 17969 to 18012.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17969L, 44L)), "string:catalog_status_in_review", "catalog_status_in_review");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6229L, 37L)), "string:catalog_mrp_value", "catalog_mrp_value");
            case 2:
                return new DrawableResource("drawable:ic_report_octagon", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_report_octagon.xml", -1L, -1L)));
            case 3:
                // Drawables pass -1 for both offset and size; this one belongs to the home module.
                return new DrawableResource("drawable:ic_business_store", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/ic_business_store.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18108L, 49L)), "string:order_details_items_count", "order_details_items_count");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4223L, 40L)), "string:disputed_items_hardcoded", "disputed_items_hardcoded");
            case 6:
                // Returns the boxed Boolean.FALSE constant, so no new object is built for this id.
                return Boolean.FALSE;
            default:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_order_data.generated.resources/values/strings.commonMain.cvr", 347L, 49L)), "string:fl_order_return_to_origin_tag", "fl_order_return_to_origin_tag");
        }
    }
}
