/*
 * Keeps the stock alteration data, a selection callback, a change callback and a Function2 so the
 * Compose runtime can call CatalogStockAlterationContent again when its scope restarts. invoke
 * forwards these with the recomputed flags.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Restart lambda that recomposes the stock alteration selection content.
 */
public final class ShippingItemSelectAction implements kotlin.jvm.functions.Function2 {
  public final com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData data;
  public final kotlin.jvm.functions.Function0 onSelected;
  public final kotlin.jvm.functions.Function1 onChange;
  public final kotlin.jvm.functions.Function2 content;
  /**
   * These are the changed flags from the first call, which serve as the base for every restart.
   */
  public final int changedFlags;

  public ShippingItemSelectAction(com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData data, kotlin.jvm.functions.Function0 onSelected, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 content, int changedFlags) {
    this.data = data;
    this.onSelected = onSelected;
    this.onChange = onChange;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    androidx.compose.runtime.Composer composer = (((androidx.compose.runtime.Composer) (p0)));
    ((java.lang.Integer) (p1)).intValue();
    // OR-ing in bit one forces the content to run on restart instead of being skipped.
    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((changedFlags | 1));
    com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAlterationContentKt.CatalogStockAlterationContent(data, onSelected, onChange, content, composer, updateChangedFlags);
    return kotlin.Unit.INSTANCE;
  }
}
