/*
 * Returns one of eleven values through Kotlin's Function0, chosen by a kind fixed at construction.
 * The values are compose resource strings, one drawable, the Unit singleton, a Json instance, a
 * synchronized Lazy or a kotlinx serializer. Each invoke call runs the selected branch again, and
 * kinds outside 0 to 9 fall through to the service_details_step_title string. The class keeps no
 * state beyond kind.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.chimera.kmp.utils.JsonHolder;
import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver;
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionResponseData;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogJsonResourceFactory implements Function0 {
    // Selects which value invoke() produces
    public final int kind;

    public CatalogJsonResourceFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This entry occupies 47 bytes starting at offset 15904 in the catalog module's
                // strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15904L, 47L)),
                        "string:catalog_search_here", "catalog_search_here");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4372L, 92L)),
                        "string:catalog_fetching_details_for_barcode", "catalog_fetching_details_for_barcode");
            case 2:
                return Unit.INSTANCE;
            case 3:
                // A new JsonHolder is created on each call, and the value from its getJson()
                // result is cast to Json. The cast throws ClassCastException if that value has
                // another type.
                return (Json) new JsonHolder().getJson().getValue();
            case 4:
                // Returns the Lazy itself, not its value. In SYNCHRONIZED mode the initializer
                // runs at most once, under a lock, on the first value read. A new Lazy is made on
                // each invoke, so that once-only rule holds for each returned object, not across
                // calls.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new AndroidAppLevelEventObserver.TaskManagerProvider(AndroidAppLevelEventObserver.INSTANCE));
            case 5:
                return new DrawableResource("drawable:ic_help",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_help.xml", -1L, -1L)));
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15359L, 77L)),
                        "string:order_detail_declined_message", "order_detail_declined_message");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 25322L, 43L)),
                        "string:upload_evidence", "upload_evidence");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11159L, 43L)),
                        "string:in_store_search_table_header_sp", "in_store_search_table_header_sp");
            case 9:
                // Returns the generated serializer for BaseActionResponseData typed as Object, so
                // a caller must cast it before encoding or decoding.
                return BaseActionResponseData.Companion.serializer();
            default:
                // This is the fallback for any unmatched kind, and it reads 54 bytes from offset
                // 2295 of the onboarding module's strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr",
                        2295L, 54L)), "string:service_details_step_title", "service_details_step_title");
        }
    }
}
