/*
 * Each invoke returns an object chosen by the index fixed in the constructor, so one class can
 * serve as many zero-argument suppliers. Most branches build an n from the empty set, a resource
 * path and two numbers, turn it into a set with r0.a, and wrap that set in a u or c. The other
 * branches return Unit, a serializer, or a synchronized Lazy. The class keeps no state besides the
 * index.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderSubAction;
import com.ixdabex.business.tstoresync.kmp.config.TStoreConfigUpdateObserver;

import java.util.Set;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/** Builds one of several resources, chosen by the index given at construction. */
public final class CatalogMiscResourceSupplier implements Function0 {
    /**
     * Selects the branch in invoke. It is final and set only in the constructor, so a given
     * instance returns the same kind of object on every call.
     */
    public final int $id;

    /**
     * Accepts any int without checking. Values outside 0 to 11, including negatives, all reach the
     * default branch; for example, 12 or -1 yields the permissions string.
     */
    public CatalogMiscResourceSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.$id) {
            case 0:
                // Each string branch passes a .cvr path with two positive numbers. The u
                // constructor takes the set first, then the key with a "string:" prefix, then the
                // bare key, so renaming a key means editing both literals.
                Set set = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14275L, 58L));
                result = new u(set, "string:catalog_product_super_category", "catalog_product_super_category");
                break;
            case 1:
                Set set2 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2796L, 62L));
                result = new u(set2, "string:catalog_couldnt_find_items", "catalog_couldnt_find_items");
                break;
            case 2:
                // Index 2 yields Unit.INSTANCE rather than a resource, so a caller that casts this
                // result to a resource type fails with a ClassCastException.
                result = Unit.INSTANCE;
                break;
            case 3:
                // Drawable branches pass -1 for both numbers. The c constructor takes the prefixed
                // name first and the set second, the reverse of the order u uses.
                Set set3 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_catalog_action_scan_barcode.xml", -1L, -1L));
                result = new c("drawable:ic_catalog_action_scan_barcode", set3);
                break;
            case 4:
                Set set4 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 247L, 44L));
                result = new u(set4, "string:ds_customer_name", "ds_customer_name");
                break;
            case 5:
                Set set5 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3669L, 44L));
                result = new u(set5, "string:store_details_timings_monday", "store_details_timings_monday");
                break;
            case 6:
                Set set6 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13062L, 46L));
                result = new u(set6, "string:instore_wrong_mobile_number_prefix", "instore_wrong_mobile_number_prefix");
                break;
            case 7:
                Set set7 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22515L, 69L));
                result = new u(set7, "string:prescription_pdf_load_error_title", "prescription_pdf_load_error_title");
                break;
            case 8:
                Set set8 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1218L, 28L));
                result = new u(set8, "string:disagree", "disagree");
                break;
            case 9:
                // Returns the serializer from the class's companion instead of a resource.
                result = InStoreOrderSubAction.Companion.serializer();
                break;
            case 10:
                Set set9 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 840L, 28L));
                result = new u(set9, "string:printer_note", "printer_note");
                break;
            case 11:
                TStoreConfigUpdateObserver observer = TStoreConfigUpdateObserver.INSTANCE;
                // Returns at once instead of going through result. The Lazy runs the provider at
                // most once, under a lock, when its value is first read. Every invoke creates a
                // new Lazy, though, so that value is not shared between calls.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TStoreConfigUpdateObserver.TaskManagerProvider());
            default:
                // Reads from a different package's generated-resources folder than the other
                // string branches.
                Set set10 = r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1430L, 35L));
                result = new u(set10, "string:permissions", "permissions");
                break;
        }
        return result;
    }
}
