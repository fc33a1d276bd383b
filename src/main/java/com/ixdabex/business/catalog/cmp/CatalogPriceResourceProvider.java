/*
 * Turns a fixed index into one value per call. Most results describe strings from the catalog,
 * order, playground and order-data resource files, plus one drawable. The index is fixed at
 * construction and only read by invoke(), whose switch picks the result. Every index outside 0
 * through 6 lands on the order-data default string. Each branch allocates, so two calls never
 * return the same instance.
 */
package com.ixdabex.business.catalog.cmp;

import io.ktor.http.HttpHeaderValueParserKt;

import kotlin.collections.EmptySet;

/**
 * Index 6 returns a new empty list. The rest build string or drawable resources.
 */
public final class CatalogPriceResourceProvider implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() builds.
    public final int index;

    /**
     * An out-of-range index is not an error. It simply selects the default branch.
     */
    public CatalogPriceResourceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Offset 17714 and length 49 place this string at bytes 17714 through 17762 of the
                // catalog strings file. Both numbers have to match that file's layout.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17714L, 49L)), "string:catalog_selling_price", "catalog_selling_price");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7852L, 56L)), "string:catalog_offers_create_offers", "catalog_offers_create_offers");
            case 2:
                // A drawable points at a whole XML file, which is why both offset and length are
                // -1 instead of a byte range.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_radio_selection_checked", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_radio_selection_checked.xml", -1L, -1L)));
            case 3:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17901L, 56L)), "string:order_details_invoice_number", "order_details_invoice_number");
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3817L, 39L)), "string:dispute_tab_type_active", "dispute_tab_type_active");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1514L, 73L)), "string:playground_sufficient_battery", "playground_sufficient_battery");
            case 6:
                // The list is mutable and fresh on every call, so a caller can fill it without
                // affecting later results.
                return new java.util.ArrayList();
            default:
                // This entry comes from another module's generated resources. It occupies bytes 60
                // through 109 of that file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_order_data.generated.resources/values/strings.commonMain.cvr", 60L, 50L)), "string:fl_order_cancelled_tag", "fl_order_cancelled_tag");
        }
    }
}
