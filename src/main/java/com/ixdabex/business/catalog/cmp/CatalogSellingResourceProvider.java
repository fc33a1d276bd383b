/*
 * Each invoke() call yields one value picked by the index given to the constructor. Most branches
 * describe Compose strings from the catalog, order, playground and order-data resource files, plus
 * a radio-button drawable. The switch is the only logic, and the index never changes after
 * construction. Indices outside 0 through 7 all fall to the order-data default string.
 */
package com.ixdabex.business.catalog.cmp;

import io.ktor.http.HttpHeaderValueParserKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;

/**
 * Index 2 returns Unit and index 7 returns a new empty list. The other branches build
 * string or drawable resources.
 */
public final class CatalogSellingResourceProvider implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() builds.
    public final int index;

    /**
     * The index is stored unchecked. Negative or large values simply select the default branch.
     */
    public CatalogSellingResourceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Offset 17663 and length 50 make this entry span bytes 17663 through 17712 of the
                // catalog strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17663L, 50L)), "string:catalog_selling_online", "catalog_selling_online");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 649L, 49L)), "string:catalog_add_more_info", "catalog_add_more_info");
            case 2:
                // Unit is a singleton, so this branch returns the same object on every call.
                return Unit.INSTANCE;
            case 3:
                // The drawable names its own XML file and passes -1 for offset and length instead
                // of a byte range.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_radio_checked", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_radio_checked.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17852L, 48L)), "string:order_details_deliver_in", "order_details_deliver_in");
            case 5:
                // This order-module entry takes 67 bytes from offset 3749, ending at byte 3815.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3749L, 67L)), "string:dispute_search_hint", "dispute_search_hint");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1444L, 69L)), "string:playground_stable_network", "playground_stable_network");
            case 7:
                // A caller gets a new mutable list each time, so one caller's changes never leak
                // into another's.
                return new java.util.ArrayList();
            default:
                // Offset 10 with length 49 ends at byte 58 of the order-data strings. That is just
                // before the cancelled-tag entry at offset 60 used by
                // CatalogPriceResourceProvider.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_order_data.generated.resources/values/strings.commonMain.cvr", 10L, 49L)), "string:fl_order_accepted_tag", "fl_order_accepted_tag");
        }
    }
}
