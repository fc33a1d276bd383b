/*
 * Maps the final kind field to one of nine results, each built when invoke() is called. Seven are
 * keyed string entries located by path, offset and size in .cvr files of the catalog, order,
 * playground, profile and store onboarding modules. The other two are a designsystem XML drawable
 * and, for kind 2, the serializer from PDPBottomSheetContextData's companion. Only kind is stored,
 * so invoke() may be called any number of times in any order.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.catalog.cmp.model.ui.PDPBottomSheetContextData;

import kotlin.collections.EmptySet;
import org.jetbrains.compose.resources.ResourceItem;

public final class CatalogReasonResourceSupplier implements kotlin.jvm.functions.Function0<Object> {

  // Selects which resource invoke() returns.
  public final int kind;

  /**
   * The value is not range-checked; kinds outside 0 through 7 reach the default try_again string.
   */
  public CatalogReasonResourceSupplier(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // This slice starts at 17024 with size 49, one past 17023, which is offset plus size for
        // catalog_select_reason_for_edit in CatalogEditResourceSupplier.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                17024L, 49L)),
                "string:catalog_select_reason", "catalog_select_reason");
      case 1:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                5092L, 128L)),
                "string:catalog_item_not_found_in_master_catalog",
                "catalog_item_not_found_in_master_catalog");
      case 2:
        // The serializer here comes from the Companion object, whereas
        // CatalogMixedResourceSupplier gets EnterBarcode's serializer from INSTANCE; no
        // ResourceItem is built for this kind.
        return PDPBottomSheetContextData.Companion.serializer();
      case 3:
        // The drawable case uses -1 for both offset and size and points at a standalone
        // designsystem XML file.
        return new org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_plus",
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_plus.xml",
                                -1L, -1L)));
      case 4:
        // At size 195, starting at 16740, this is the largest slice in these suppliers; offset
        // plus size is 16935.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                16740L, 195L)),
                "string:order_detail_redirect_to_settings_when_camera_permission_denied",
                "order_detail_redirect_to_settings_when_camera_permission_denied");
      case 5:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                7880L, 42L)),
                "string:in_store_new_order_rate_header", "in_store_new_order_rate_header");
      case 6:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr",
                                2178L, 62L)),
                "string:test_notification_sent", "test_notification_sent");
      case 7:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.profile.cmp/values/strings.commonMain.cvr",
                                44L, 29L)),
                "string:logout_button", "logout_button");
      default:
        // Offset 3587 is one past 3586, which is offset plus size for try_again_glitch in
        // CatalogEditResourceSupplier, in the same store onboarding file.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr",
                                3587L, 29L)),
                "string:try_again", "try_again");
    }
  }
}
