/*
 * Turns an integer fixed at construction into one Compose resource descriptor, building a new one
 * on each invoke() call. Most variants give string entries from the catalog, order or store
 * onboarding modules; one gives a design-system drawable. The only state is the final variant, so
 * repeated calls give equal descriptors but separate objects.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

/**
 * Implements Kotlin's no-argument Function0, so invoke() returns Object and the caller must cast
 * it to the descriptor type that matches the variant it passed.
 */
public final class CatalogBarcodeHintResourceSupplier implements Function0 {
    // Selects which resource invoke() builds.
    public final int variant;

    public CatalogBarcodeHintResourceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // For string entries the two numbers are the offset and size of the entry inside the
            // shared .cvr file; here 134 starting at 15445.
            case 0:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15445L, 134L)), "string:catalog_scan_barcode_on_the_product_to_add_to_your_catalog", "catalog_scan_barcode_on_the_product_to_add_to_your_catalog");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 451L, 43L)), "string:catalog_add_details", "catalog_add_details");
            case 2:
                // A drawable is read as a whole file, so offset and size are both -1 instead of a
                // slice of a shared file.
                return new DrawableResource("drawable:ic_feedback", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_feedback.xml", -1L, -1L)));
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14992L, 32L)), "string:order_action_btn_yes", "order_action_btn_yes");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24507L, 57L)), "string:seller_provided_input", "seller_provided_input");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10850L, 49L)), "string:in_store_sales_return_cta", "in_store_sales_return_cta");
            // Any variant outside 0 to 5, including negatives, ends up here and gives the
            // onboarding street-area string instead of an error.
            default:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 662L, 43L)), "string:address_street_area", "address_street_area");
        }
    }
}
