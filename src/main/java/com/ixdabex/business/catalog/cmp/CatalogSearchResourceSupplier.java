/*
 * Returns one value, chosen by a case number fixed at construction, whenever invoke is called
 * through Kotlin's Function0. Cases 0, 1, 4 to 6 and the default produce new string descriptors
 * and case 3 a drawable descriptor, drawn from the catalog, designsystem, order and a store
 * onboarding module. The other cases return non-resource values: case 2 the shared Unit, case 7
 * the BaseActionData serializer from its companion, and case 8 a new empty map.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/** Supplies the resource or value selected by {@link #caseId}. */
public final class CatalogSearchResourceSupplier implements Function0<Object> {
    /**
     * Final, so one instance always follows the same branch.
     */
    public final int caseId;

    /**
     * The value is stored unchecked. Anything outside 0 to 8 maps to the remove string.
     */
    public CatalogSearchResourceSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // String cases pass the file reference, then "string:" plus the name, then the name. The
        // single drawable case reverses this, key first, and passes -1 for both numbers.
        switch (this.caseId) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15844L, 59L)), "string:catalog_search_category", "catalog_search_category");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4223L, 103L)), "string:catalog_failed_to_check_product_for_barcode", "catalog_failed_to_check_product_for_barcode");
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new org.jetbrains.compose.resources.c("drawable:chevron_left", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/chevron_left.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15194L, 77L)), "string:order_detail_accepted_message", "order_detail_accepted_message");
            case 5:
                // The bare name is long but follows the same rule as the shorter ones: the key is
                // exactly that name with "string:" in front.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24893L, 251L)), "string:these_details_you_share_will_be_used_to_provide_final_resolution_on_issue_raised_Do_you_want_to_proceed", "these_details_you_share_will_be_used_to_provide_final_resolution_on_issue_raised_Do_you_want_to_proceed");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11057L, 44L)), "string:in_store_search_table_header_mrp", "in_store_search_table_header_mrp");
            case 7:
                // Obtained through the companion object. The caller receives it as Object and must
                // cast it to use it.
                return BaseActionData.Companion.serializer();
            case 8:
                // A new empty capability map.
                return new java.util.LinkedHashMap();
            default:
                // For example, a caseId of 9 or -1 returns the remove string from the store
                // onboarding module.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2235L, 22L)), "string:remove", "remove");
        }
    }
}
