/*
 * Produces one value per invoke call, chosen by a case number fixed at construction, for use as a
 * Kotlin Function0. Cases 0, 1, 4 to 6 and the default build new string descriptors, and case 3
 * the ic_green_check drawable descriptor. Case 2 returns a Json instance taken from a fresh
 * JsonHolder, and case 7 returns a new ByteChannel. Callers must cast the Object result to match
 * the case they chose.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.chimera.kmp.utils.JsonHolder;

import io.ktor.client.request.ClientUpgradeContent;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;

/** Supplies the resource or value selected by {@link #caseId}. */
public final class CatalogStringResourceSupplier2 implements Function0<Object> {
    /**
     * Never changes after construction, so an instance always returns the same kind of value.
     */
    public final int caseId;

    /**
     * The value is not checked. A caseId of 8, 42 or -1 leads invoke to the address string.
     */
    public CatalogStringResourceSupplier2(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // String descriptors are built as (file reference, "string:" plus name, name). The
        // drawable in case 3 puts its key first, and its file reference uses -1 for both numbers.
        switch (this.caseId) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15772L, 71L)), "string:catalog_search_and_link_product", "catalog_search_and_link_product");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4173L, 49L)), "string:catalog_failed_images", "catalog_failed_images");
            case 2:
                // A new JsonHolder is created on each call. A non-null value
                // that is not a Json fails here with ClassCastException.
                return (Json) new JsonHolder().getJson().getValue();
            case 3:
                return new org.jetbrains.compose.resources.c("drawable:ic_green_check", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_green_check.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15152L, 41L)), "string:order_delivery_to", "order_delivery_to");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7784L, 53L)), "string:in_store_new_order_product_header", "in_store_new_order_product_header");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11006L, 50L)), "string:in_store_search_table_header_image", "in_store_search_table_header_image");
            case 7:
                // Each call returns a fresh channel with autoFlush off, so bytes written to it
                // reach a reader only after a flush.
                return new io.ktor.utils.io.ByteChannel(false);
            default:
                // For example, a caseId of 8 or -5 returns the address string from the store
                // onboarding module.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 706L, 27L)), "string:address", "address");
        }
    }
}
