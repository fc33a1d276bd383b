/*
 * Returns a value chosen by a kind fixed at construction, through Kotlin's no-argument Function0.
 * Most branches build u string objects or a DrawableResource from a ResourceItem wrapped by r0.a.
 * Kind 2 returns Unit, kind 3 returns a Logger and kind 8 returns a kotlinx serializer. Every
 * unmatched kind falls to the service_area string.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.chimera.kmp.utils.KoinLoggerProvider;
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse;
import com.ixdabex.business.utility.logger.Logger;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogLazyResourceFactory implements Function0 {
    // Selects which value invoke() produces
    public final int kind;

    public CatalogLazyResourceFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The two numbers give the entry's place in the .cvr file: 43 bytes starting at
                // byte 6890. They must agree with the packaged file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6890L, 43L)),
                        "string:catalog_no_requests", "catalog_no_requests");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4327L, 44L)),
                        "string:catalog_failed_value", "catalog_failed_value");
            case 2:
                // This is not a resource, so callers must not assume every result can be cast to
                // one type.
                return Unit.INSTANCE;
            case 3:
                // A new provider is created on every call.
                return new KoinLoggerProvider().getLogger();
            case 4:
                // A standalone drawable file is read whole, which the -1 offset and -1 size
                // express.
                return new DrawableResource("drawable:pincode_logo_container",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.designsystem.cmp/drawable/pincode_logo_container.xml",
                        -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15272L, 86L)),
                        "string:order_detail_cancelled_message", "order_detail_cancelled_message");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 25145L, 44L)),
                        "string:time_left_to_deliver", "time_left_to_deliver");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11102L, 56L)),
                        "string:in_store_search_table_header_product", "in_store_search_table_header_product");
            case 8:
                // Returns the generated serializer for BaseActionFailureResponse as Object. The
                // caller casts it to use it.
                return BaseActionFailureResponse.Companion.serializer();
            default:
                // This runs for every kind other than 0 to 8, and it reads 36 bytes at offset
                // 2258.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr",
                        2258L, 36L)), "string:service_area", "service_area");
        }
    }
}
