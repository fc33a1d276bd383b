/*
 * Each invoke maps the index fixed at construction to one object: a u around a string entry, a c
 * around a drawable entry, Unit, or a serializer. Each resource branch first builds an n from the
 * empty set, a path and two numbers, then makes it a set with r0.a before wrapping it. No branch
 * here returns a Lazy, and the index is the only state.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.model.network.response.InStoreOrderDetailsEntity;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/** Builds one of several resources, chosen by the index given at construction. */
public final class CatalogOrderResourceSupplier implements Function0 {
    /**
     * Read on every invoke and never changed after construction, so the branch an instance takes
     * is fixed.
     */
    public final int $id;

    /**
     * No range check is made. Any index other than 0 through 9, such as 10 or -1, selects the
     * ic_current_location drawable.
     */
    public CatalogOrderResourceSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.$id) {
            case 0:
                // The second and third u arguments differ only by the "string:" prefix, as in
                // every string branch here; keep them in step when editing.
                Set set = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14379L, 36L));
                result = new u(set, "string:catalog_product_unit", "catalog_product_unit");
                break;
            case 1:
                Set set2 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 187L, 58L));
                result = new u(set2, "string:catalog_add_custom_product", "catalog_add_custom_product");
                break;
            case 2:
                // Index 2 gives Unit.INSTANCE, so a caller that casts this result to a resource
                // type fails with a ClassCastException.
                result = Unit.INSTANCE;
                break;
            case 3:
                // Drawable paths point at an .xml file and pass -1 for both numbers, while the
                // .cvr paths pass positive values. The c constructor takes the name before the
                // set.
                Set set3 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_check_filled.xml", -1L, -1L));
                result = new c("drawable:ic_check_filled", set3);
                break;
            case 4:
                Set set4 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 292L, 35L));
                result = new u(set4, "string:ds_declined_tag", "ds_declined_tag");
                break;
            case 5:
                Set set5 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3772L, 50L));
                result = new u(set5, "string:store_details_timings_saturday", "store_details_timings_saturday");
                break;
            case 6:
                Set set6 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13181L, 37L));
                result = new u(set6, "string:it_within_hrs", "it_within_hrs");
                break;
            case 7:
                Set set7 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22695L, 91L));
                result = new u(set7, "string:previously_uploaded_during_delivery", "previously_uploaded_during_delivery");
                break;
            case 8:
                Set set8 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9510L, 77L));
                result = new u(set8, "string:in_store_refund_dialog_confirm_button_cta", "in_store_refund_dialog_confirm_button_cta");
                break;
            case 9:
                // Returns the serializer from InStoreOrderDetailsEntity's companion; this and Unit
                // are the only results that are not resources.
                result = InStoreOrderDetailsEntity.Companion.serializer();
                break;
            default:
                // The default path sits under a different package's generated-resources folder
                // than the other drawables.
                Set set9 = r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/drawable/ic_current_location.xml", -1L, -1L));
                result = new c("drawable:ic_current_location", set9);
                break;
        }
        return result;
    }
}
