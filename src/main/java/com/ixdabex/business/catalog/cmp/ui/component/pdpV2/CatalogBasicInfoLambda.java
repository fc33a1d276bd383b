/*
 * Holds every argument of CatalogBasicInfoForInStoreCard so the Compose runtime can run the card
 * again with the same inputs when its scope restarts. invoke takes the Composer passed by the
 * runtime and unboxes the Integer without using it. It then forwards the stored values in their
 * declared order, together with adjusted changed flags.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Restart lambda that recomposes the basic info card for in-store products.
 */
public final class CatalogBasicInfoLambda implements kotlin.jvm.functions.Function2 {
  public final androidx.compose.ui.Modifier modifier;
  public final com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData data;
  public final kotlin.jvm.functions.Function2 content;
  public final com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData priceAndTaxes;
  public final kotlin.jvm.functions.Function2 secondContent;
  public final kotlin.jvm.functions.Function1 onChange;
  /**
   * These are the changed-flag bits from the original call. They are reused unchanged as the base
   * for every restart.
   */
  public final int changedFlags;

  public CatalogBasicInfoLambda(androidx.compose.ui.Modifier modifier, com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData data, kotlin.jvm.functions.Function2 content, com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData priceAndTaxes, kotlin.jvm.functions.Function2 secondContent, kotlin.jvm.functions.Function1 onChange, int changedFlags) {
    this.modifier = modifier;
    this.data = data;
    this.content = content;
    this.priceAndTaxes = priceAndTaxes;
    this.secondContent = secondContent;
    this.onChange = onChange;
    this.changedFlags = changedFlags;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    // The cast fails with ClassCastException unless the runtime passes a Composer first. The
    // Integer that follows is unboxed, so it must not be null.
    androidx.compose.runtime.Composer composer = (((androidx.compose.runtime.Composer) (p0)));
    ((java.lang.Integer) (p1)).intValue();
    // OR-ing in the lowest bit marks the call as forced, so the card body runs instead of being
    // skipped. updateChangedFlags then lets the runtime adjust the remaining bits for the
    // restarted call.
    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogBasicInfoForInStoreCardKt.CatalogBasicInfoForInStoreCard(modifier, data, content, priceAndTaxes, secondContent, onChange, composer, updateChangedFlags);
    return kotlin.Unit.INSTANCE;
  }
}
