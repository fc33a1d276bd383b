/*
 * Maps the final kind field to one of twelve results, each built when invoke() is called. Ten are
 * keyed string entries located by path, offset and size in the .cvr files of the catalog,
 * designsystem, home, order, printer and staff-management modules. One is an XML drawable. Kind 10
 * instead returns a kotlin Lazy whose initializer is a TaskManagerProvider over the
 * AppLevelFeatureGatesChimeraObserver singleton. The instance holds only kind, so repeated calls
 * need no particular order.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.storedata.cmp.datastore.AppLevelFeatureGatesChimeraObserver;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import org.jetbrains.compose.resources.ResourceItem;

public final class CatalogMiscResourceSupplier2 implements kotlin.jvm.functions.Function0<Object> {

  // Selects which resource invoke() returns.
  public final int kind;

  /**
   * No validation is done; kinds above 10 and negative values all reach the default
   * staff-management string rather than throwing.
   */
  public CatalogMiscResourceSupplier2(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // The slice for kind 0 starts at 13444 with size 94, so offset plus size is 13538.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                13444L, 94L)),
                "string:catalog_product_added_successfully", "catalog_product_added_successfully");
      // Kinds 0, 1 and 2 share one catalog .cvr path and are told apart only by their offset and
      // size pairs, so each pair has to stay in step with that file's contents.
      case 1:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                1715L, 51L)),
                "string:catalog_browse_products", "catalog_browse_products");
      case 2:
        // Offset 11544 is one past 11543, which is offset plus size for
        // catalog_pdp_oops_failed_to_fetch_data in CatalogPdpResourceSupplier.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                11544L, 81L)),
                "string:catalog_pdp_oops_something_went_wrong",
                "catalog_pdp_oops_something_went_wrong");
      case 3:
        // As with the other drawables, offset and size are both -1, and the path points at a
        // single XML file in the designsystem module.
        return new org.jetbrains.compose.resources.DrawableResource(
                "drawable:unchecked_outline_r",
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.designsystem.cmp/drawable/unchecked_outline_r.xml",
                                -1L, -1L)));
      case 4:
        // Although the supplier sits in the catalog package, this case and later ones name the
        // designsystem, home, order and printer .cvr files by full path.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr",
                                2466L, 78L)),
                "string:ds_rto_otp_message", "ds_rto_otp_message");
      case 5:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr",
                                649L, 57L)),
                "string:hb_title_printer_settings", "hb_title_printer_settings");
      case 6:
        // Kinds 6, 7 and 8 all read the order module's .cvr file, and their offsets 12307, 21371
        // and 8489 show that case order does not follow offset order.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                12307L, 50L)),
                "string:instore_order_id_column_header", "instore_order_id_column_header");
      case 7:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                21371L, 42L)),
                "string:order_total_amount", "order_total_amount");
      case 8:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                8489L, 44L)),
                "string:in_store_order_collected", "in_store_order_collected");
      case 9:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr",
                                593L, 50L)),
                "string:printer_invoice_header", "printer_invoice_header");
      case 10:
        // Unlike the other cases, this returns a Lazy in SYNCHRONIZED mode, so the
        // TaskManagerProvider initializer runs at most once per returned Lazy, on first access and
        // under a lock. Each invoke() call makes a fresh Lazy, however, so that once-only
        // guarantee does not span separate calls.
        return kotlin.LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new AppLevelFeatureGatesChimeraObserver.TaskManagerProvider(
                        AppLevelFeatureGatesChimeraObserver.INSTANCE));
      default:
        // Kinds outside 0 through 10 fall here and return the staff-management store_staff entry,
        // at offset 1769 with size 35.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr",
                                1769L, 35L)),
                "string:store_staff", "store_staff");
    }
  }
}
