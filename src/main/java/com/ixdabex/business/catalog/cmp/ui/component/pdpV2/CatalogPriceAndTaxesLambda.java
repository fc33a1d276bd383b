/*
 * Keeps the arguments of CatalogPriceAndTaxCard, including a StateFlow, so the Compose runtime can
 * rerun the card with them when its scope restarts. invoke forwards them with changed flags
 * recomputed and default flags unchanged.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Restart lambda that recomposes the price and taxes card.
 */
public final class CatalogPriceAndTaxesLambda implements kotlin.jvm.functions.Function2 {
  public final androidx.compose.ui.Modifier modifier;
  public final com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData data;
  public final kotlin.jvm.functions.Function2 content;
  public final kotlinx.coroutines.flow.StateFlow flow;
  public final int changedFlags;
  /**
   * Unlike changedFlags, this mask goes to the card as is. In Compose it records which parameters
   * took their default values.
   */
  public final int defaultFlags;

  public CatalogPriceAndTaxesLambda(androidx.compose.ui.Modifier modifier, com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData data, kotlin.jvm.functions.Function2 content, kotlinx.coroutines.flow.StateFlow flow, int changedFlags, int defaultFlags) {
    this.modifier = modifier;
    this.data = data;
    this.content = content;
    this.flow = flow;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    androidx.compose.runtime.Composer composer = (((androidx.compose.runtime.Composer) (p0)));
    ((java.lang.Integer) (p1)).intValue();
    // The force bit makes the card body execute on restart instead of being skipped.
    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPriceAndTaxCardKt.CatalogPriceAndTaxCard(modifier, data, content, flow, composer, updateChangedFlags, defaultFlags);
    return kotlin.Unit.INSTANCE;
  }
}
