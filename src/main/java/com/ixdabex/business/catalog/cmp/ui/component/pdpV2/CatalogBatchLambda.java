/*
 * Keeps the Success state, the screen actions and the changed flags so the Compose runtime can
 * call CatalogBatchManagementView again with them when its scope restarts. invoke forwards the two
 * values with the flags recomputed.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Restart lambda that recomposes the batch management view.
 */
public final class CatalogBatchLambda implements kotlin.jvm.functions.Function2 {
  public final com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState.Success state;
  public final com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions actions;
  public final int changedFlags;

  public CatalogBatchLambda(com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState.Success state, com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions actions, int changedFlags) {
    this.state = state;
    this.actions = actions;
    this.changedFlags = changedFlags;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    androidx.compose.runtime.Composer composer = (((androidx.compose.runtime.Composer) (p0)));
    ((java.lang.Integer) (p1)).intValue();
    // Sets the force bit so the view runs rather than skips, the same pattern the other restart
    // lambdas here use.
    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    CatalogBatchManagementViewKt.CatalogBatchManagementView(state, actions, composer, updateChangedFlags);
    return kotlin.Unit.INSTANCE;
  }
}
