/*
 * Maps a fixed integer, chosen at construction, to one value each time invoke() is called. Most
 * values are Compose resource descriptors for strings or drawables, plus Unit and one lazily built
 * CRM value. The constructor stores the index, and invoke() switches on it and builds a fresh
 * object on every call, so a caller that wants a shared instance must keep the result itself.
 * String cases point at an offset and size inside a module's strings.commonMain.cvr file, while
 * drawable cases name a whole file.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.crm.config.CrmConfigProcessor;
import com.ixdabex.business.crm.config.CrmConfigProcessor.TaskManagerProvider;

import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogFacetsResourceProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int caseIndex;

    /**
     * There is no range check: any int is accepted, and values outside 0 to 8 reach the default
     * branch.
     */
    public CatalogFacetsResourceProvider(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new object; for example, caseIndex 9 and caseIndex -1 both fall
        // through to the default and yield facet_clear_all_confirm.
        switch (this.caseIndex) {
            case 0:
                Set emptySet = EmptySet.INSTANCE;
                // The empty qualifier set gives this string no locale, theme or density variant;
                // r0.a wraps the single item, and u also receives the 'string:'-prefixed id and
                // the bare key.
                return new u(r0.a(new ResourceItem(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19137L, 58L)), "string:catalog_upload_item_images", "catalog_upload_item_images");
            case 1:
                Set emptySet2 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9886L, 58L)), "string:catalog_offers_select_an_offer", "catalog_offers_select_an_offer");
            case 2:
                // Returns Unit, so this index acts as a producer of nothing.
                return kotlin.Unit.INSTANCE;
            case 3:
                // Returns a Lazy, not the value: TaskManagerProvider runs at most once, under a
                // lock, on first access, and each invoke makes a new Lazy.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TaskManagerProvider(CrmConfigProcessor.INSTANCE));
            case 4:
                Set emptySet3 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet3, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 72L, 43L)), "string:ds_are_you_sure", "ds_are_you_sure");
            case 5:
                Set emptySet4 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet4, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1288L, 40L)), "string:home_oos", "home_oos");
            case 6:
                Set emptySet5 = EmptySet.INSTANCE;
                // An offset and size of -1 tell the Compose resources reader to load the whole
                // file rather than a slice.
                return new DrawableResource("drawable:right_faded_line", r0.a(new ResourceItem(emptySet5, "composeResources/com.ixdabex.business.order.cmp/drawable/right_faded_line.xml", -1L, -1L)));
            case 7:
                Set emptySet6 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet6, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19550L, 60L)), "string:order_partial_fulfilment_cancel_item", "order_partial_fulfilment_cancel_item");
            case 8:
                Set emptySet7 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet7, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5458L, 34L)), "string:home_discounts", "home_discounts");
            default:
                Set emptySet8 = EmptySet.INSTANCE;
                // Reads from a generated resources module outside the com.ixdabex packages, unlike
                // the other string cases here.
                return new u(r0.a(new ResourceItem(emptySet8, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 67L, 143L)), "string:facet_clear_all_confirm", "facet_clear_all_confirm");
        }
    }
}
