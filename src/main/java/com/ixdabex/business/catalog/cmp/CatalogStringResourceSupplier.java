/*
 * Each invoke returns an object selected by an index fixed at construction. Most branches build an
 * n from the empty set, a path and two numbers, make it a set through r0.a, and wrap it in u for
 * strings or c for drawables. Index 5 returns a synchronized Lazy, and index 7 returns a plain
 * String. The class holds no state besides the index.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.config.OrderStoreSwitchCleanupHandler;

import io.ktor.http.CookieDateParser;

import java.util.Set;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/** Builds one of several resources, chosen by the index given at construction. */
public final class CatalogStringResourceSupplier implements Function0 {
    /**
     * Read by invoke on every call and never reassigned, so each instance sticks to one branch.
     */
    public final int $id;

    /**
     * The constructor accepts any int; indexes outside 0 to 7, such as 8 or -1, reach the
     * btn_continue default.
     */
    public CatalogStringResourceSupplier(int i) {
        this.$id = i;
    }

    /**
     * Callers cast the Object result by index: a string or drawable resource, a Lazy, or the cookie
     * date parser's year message. Each call constructs new resource objects.
     */
    @Override
    public final Object invoke() {
        Object result;
        switch (this.$id) {
            case 0:
                // The u constructor takes the set, then the "string:"-prefixed key, then the bare
                // key; the two key literals must match.
                Set set = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17333L, 56L));
                result = new u(set, "string:catalog_sell_item_online", "catalog_sell_item_online");
                break;
            case 1:
                Set set2 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 5743L, 79L));
                result = new u(set2, "string:catalog_listing_top_message_for_oos", "catalog_listing_top_message_for_oos");
                break;
            case 2:
                // This .webp drawable passes -1 for both numbers, and c receives the name before
                // the set.
                Set set3 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_product_discount_new_selling_price.webp", -1L, -1L));
                result = new c("drawable:ic_product_discount_new_selling_price", set3);
                break;
            case 3:
                Set set4 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17510L, 66L));
                result = new u(set4, "string:order_detail_view_bill_details_cta", "order_detail_view_bill_details_cta");
                break;
            case 4:
                Set set5 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 282L, 189L));
                result = new u(set5, "string:any_refund_credited_to_the_customer_will_not_be_charged_from_your_settlements", "any_refund_credited_to_the_customer_will_not_be_charged_from_your_settlements");
                break;
            case 5:
                // The Lazy computes its TaskManagerProvider value at most once, under a lock, when
                // first read. Every invoke builds a new Lazy, so that value is not shared across
                // calls.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OrderStoreSwitchCleanupHandler.TaskManagerProvider(OrderStoreSwitchCleanupHandler.INSTANCE));
            case 6:
                Set set6 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 711L, 82L));
                result = new u(set6, "string:playground_low_battery", "playground_low_battery");
                break;
            case 7:
                // Returns the literal directly rather than through result, so the result at index
                // 7 is a String, not a resource.
                return "year >= 1601";
            default:
                // The default string comes from a different package's generated-resources folder
                // than the other string branches.
                Set set7 = r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 841L, 32L));
                result = new u(set7, "string:btn_continue", "btn_continue");
                break;
        }
        return result;
    }
}
