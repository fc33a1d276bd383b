/*
 * Each invoke returns the object tied to an index fixed in the constructor. Most branches wrap a
 * set, built by r0.a from an n holding a resource path, in a u or c. One branch returns
 * Boolean.TRUE, and another returns a synchronized Lazy. The class holds no state besides the
 * index.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.config.OrderStoreSwitchCleanupHandler;

import java.util.Set;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/** Builds one of several resources, chosen by the index given at construction. */
public final class CatalogSellerResourceSupplier implements Function0 {
    /**
     * Drives the switch in invoke. It is final, so an instance returns the same kind of result on
     * every call.
     */
    public final int $id;

    /**
     * No bounds check is made. Indexes above 7 or below 0, such as 8, yield the business_type
     * string from the default branch.
     */
    public CatalogSellerResourceSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.$id) {
            case 0:
                Set set = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17390L, 89L));
                result = new u(set, "string:catalog_seller_code_field_description", "catalog_seller_code_field_description");
                break;
            case 1:
                Set set2 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 5873L, 119L));
                result = new u(set2, "string:catalog_looks_like_all_items_are_available_in_stock", "catalog_looks_like_all_items_are_available_in_stock");
                break;
            case 2:
                // The drawable branch passes -1 for both numbers, and the c constructor takes the
                // prefixed name before the set.
                Set set3 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_profile.xml", -1L, -1L));
                result = new c("drawable:ic_profile", set3);
                break;
            case 3:
                // Index 3 returns a Boolean rather than a resource, so a caller must not cast this
                // result to a resource type.
                result = Boolean.TRUE;
                break;
            case 4:
                Set set4 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7295L, 67L));
                result = new u(set4, "string:in_store_add_custom_product_cta", "in_store_add_custom_product_cta");
                break;
            case 5:
                Set set5 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3502L, 68L));
                result = new u(set5, "string:dispute_no_refund_issued_message", "dispute_no_refund_issued_message");
                break;
            case 6:
                // Returns straight away with a Lazy over a NextDayNudgeStoreProvider bound to the
                // handler's INSTANCE. The provider runs at most once, under a lock, per Lazy, but
                // each invoke creates a new Lazy.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OrderStoreSwitchCleanupHandler.NextDayNudgeStoreProvider(OrderStoreSwitchCleanupHandler.INSTANCE));
            case 7:
                // String branches repeat the key: prefixed with "string:" as the second argument
                // and bare as the third.
                Set set6 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 880L, 58L));
                result = new u(set6, "string:playground_no_report_issue", "playground_no_report_issue");
                break;
            default:
                Set set7 = r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 874L, 41L));
                result = new u(set7, "string:business_type", "business_type");
                break;
        }
        return result;
    }
}
