/*
 * Keeps the arguments of CatalogProductCodesCard so the Compose runtime can call it again when its
 * scope restarts. The barcode and dismiss actions arrive with their concrete types, are stored as
 * plain Function0, and are cast back in invoke before the card is called with the other stored
 * values and recomputed flags.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Restart lambda that recomposes the product codes card.
 */
public final class CatalogProductCodesLambda implements kotlin.jvm.functions.Function2 {
  public final androidx.compose.ui.Modifier modifier;
  public final com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogProductCodesCardData data;
  public final kotlin.jvm.functions.Function2 content;
  /**
   * This field is typed Function0, but the only constructor accepts a
   * CustomCreationBarcodeNavAction. Because the field is final and set only there, the cast in
   * invoke cannot fail.
   */
  public final kotlin.jvm.functions.Function0 barcodeNavAction;
  /**
   * The three flows go to the card positionally in the order R, S, T. Swapping them still
   * compiles, because all three share the StateFlow type.
   */
  public final kotlinx.coroutines.flow.StateFlow flowR;
  public final kotlinx.coroutines.flow.StateFlow flowS;
  public final kotlinx.coroutines.flow.StateFlow flowT;
  /**
   * Held as Function0 but built only from a RootDismissAction, which invoke restores with a cast.
   */
  public final kotlin.jvm.functions.Function0 dismissAction;
  public final kotlin.jvm.functions.Function1 onChange;
  public final int changedFlags;

  public CatalogProductCodesLambda(androidx.compose.ui.Modifier modifier, com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogProductCodesCardData data, kotlin.jvm.functions.Function2 content, com.ixdabex.business.catalog.cmp.actions.CustomCreationBarcodeNavAction barcodeNavAction, kotlinx.coroutines.flow.StateFlow flowR, kotlinx.coroutines.flow.StateFlow flowS, kotlinx.coroutines.flow.StateFlow flowT, com.ixdabex.business.catalog.cmp.actions.RootDismissAction dismissAction, kotlin.jvm.functions.Function1 onChange, int changedFlags) {
    this.modifier = modifier;
    this.data = data;
    this.content = content;
    this.barcodeNavAction = barcodeNavAction;
    this.flowR = flowR;
    this.flowS = flowS;
    this.flowT = flowT;
    this.dismissAction = dismissAction;
    this.onChange = onChange;
    this.changedFlags = changedFlags;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    androidx.compose.runtime.Composer composer = (((androidx.compose.runtime.Composer) (p0)));
    ((java.lang.Integer) (p1)).intValue();
    // The force bit is set so the card reruns on restart rather than skipping.
    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    // These casts restore the concrete types that the card signature needs. Null fields pass
    // through, because casting null does not throw.
    com.ixdabex.business.catalog.cmp.actions.CustomCreationBarcodeNavAction barcodeNav = (com.ixdabex.business.catalog.cmp.actions.CustomCreationBarcodeNavAction) (barcodeNavAction);
    com.ixdabex.business.catalog.cmp.actions.RootDismissAction dismiss = (com.ixdabex.business.catalog.cmp.actions.RootDismissAction) (dismissAction);
    com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogProductCodesCardKt.CatalogProductCodesCard(modifier, data, content, barcodeNav, flowR, flowS, flowT, dismiss, onChange, composer, updateChangedFlags);
    return kotlin.Unit.INSTANCE;
  }
}
