/*
 * Keeps the stock alteration data, a field-change callback and the changed flags so the Compose
 * runtime can rerun SelectSellableBatchContent with them when its scope restarts.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Restart lambda that recomposes the sellable batch selection content.
 */
public final class CatalogStockAlterationLambda implements kotlin.jvm.functions.Function2 {
  public final com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData data;
  public final kotlin.jvm.functions.Function1 onFieldChange;
  public final int changedFlags;

  public CatalogStockAlterationLambda(com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData data, kotlin.jvm.functions.Function1 onFieldChange, int changedFlags) {
    this.data = data;
    this.onFieldChange = onFieldChange;
    this.changedFlags = changedFlags;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    androidx.compose.runtime.Composer composer = (((androidx.compose.runtime.Composer) (p0)));
    ((java.lang.Integer) (p1)).intValue();
    // With the lowest bit set, the content runs again instead of reusing the previous result.
    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAlterationContentKt.SelectSellableBatchContent(data, onFieldChange, composer, updateChangedFlags);
    return kotlin.Unit.INSTANCE;
  }
}
