/*
 * Keeps all twenty-two arguments of CatalogStockDetailsCard so the Compose runtime can call the
 * card again when its scope restarts. There are so many parameters that their changed bits span
 * three ints, and each int is recomputed before the call. The default-value mask is forwarded
 * unchanged. Callbacks, the batch list, a StateFlow and the enabled flag are passed through
 * exactly in their stored order.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Restart lambda that recomposes the stock details card.
 */
public final class CatalogStockDetailsLambda implements kotlin.jvm.functions.Function2 {
  public final androidx.compose.ui.Modifier modifier;
  public final com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData data;
  public final kotlin.jvm.functions.Function2 content;
  /**
   * Many of these fields share the type Function1 or Function0. Swapping two of them in the
   * constructor or in the call would compile and silently wire a handler to the wrong event.
   */
  public final kotlin.jvm.functions.Function1 onBatchSelect;
  public final kotlinx.coroutines.flow.StateFlow stateFlow;
  public final kotlin.jvm.functions.Function1 onNetAmountChange;
  public final kotlin.jvm.functions.Function1 onPurchasePriceChange;
  public final kotlin.jvm.functions.Function1 onStockCountChange;
  /**
   * The list is forwarded by reference, so later changes made through it are visible to the card.
   */
  public final java.util.List batches;
  public final kotlin.jvm.functions.Function0 onAddStock;
  public final kotlin.jvm.functions.Function0 onStockItemClick;
  public final kotlin.jvm.functions.Function1 onBatchNoChange;
  public final kotlin.jvm.functions.Function1 onVendorChange;
  public final kotlin.jvm.functions.Function0 onExpiryDateClick;
  public final kotlin.jvm.functions.Function1 onInvoiceNoChange;
  public final kotlin.jvm.functions.Function0 onGstInChange;
  public final kotlin.jvm.functions.Function1 onSearchChange;
  public final kotlin.jvm.functions.Function0 onSearchClick;
  public final kotlin.jvm.functions.Function1 onReportChange;
  public final kotlin.jvm.functions.Function0 onReportClick;
  public final boolean enabled;
  public final kotlin.jvm.functions.Function1 onEnabledChange;
  /**
   * These three ints together hold the per-parameter changed bits, split across them in parameter
   * order. Only the first also carries the force bit.
   */
  public final int changedFlags;
  public final int changedFlags1;
  public final int changedFlags2;
  /**
   * This default-value mask goes to the card without the adjustment that the changed ints receive.
   */
  public final int defaultFlags;

  public CatalogStockDetailsLambda(androidx.compose.ui.Modifier modifier, com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData data, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onBatchSelect, kotlinx.coroutines.flow.StateFlow stateFlow, kotlin.jvm.functions.Function1 onNetAmountChange, kotlin.jvm.functions.Function1 onPurchasePriceChange, kotlin.jvm.functions.Function1 onStockCountChange, java.util.List batches, kotlin.jvm.functions.Function0 onAddStock, kotlin.jvm.functions.Function0 onStockItemClick, kotlin.jvm.functions.Function1 onBatchNoChange, kotlin.jvm.functions.Function1 onVendorChange, kotlin.jvm.functions.Function0 onExpiryDateClick, kotlin.jvm.functions.Function1 onInvoiceNoChange, kotlin.jvm.functions.Function0 onGstInChange, kotlin.jvm.functions.Function1 onSearchChange, kotlin.jvm.functions.Function0 onSearchClick, kotlin.jvm.functions.Function1 onReportChange, kotlin.jvm.functions.Function0 onReportClick, boolean enabled, kotlin.jvm.functions.Function1 onEnabledChange, int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
    this.modifier = modifier;
    this.data = data;
    this.content = content;
    this.onBatchSelect = onBatchSelect;
    this.stateFlow = stateFlow;
    this.onNetAmountChange = onNetAmountChange;
    this.onPurchasePriceChange = onPurchasePriceChange;
    this.onStockCountChange = onStockCountChange;
    this.batches = batches;
    this.onAddStock = onAddStock;
    this.onStockItemClick = onStockItemClick;
    this.onBatchNoChange = onBatchNoChange;
    this.onVendorChange = onVendorChange;
    this.onExpiryDateClick = onExpiryDateClick;
    this.onInvoiceNoChange = onInvoiceNoChange;
    this.onGstInChange = onGstInChange;
    this.onSearchChange = onSearchChange;
    this.onSearchClick = onSearchClick;
    this.onReportChange = onReportChange;
    this.onReportClick = onReportClick;
    this.enabled = enabled;
    this.onEnabledChange = onEnabledChange;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.changedFlags2 = changedFlags2;
    this.defaultFlags = defaultFlags;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    androidx.compose.runtime.Composer composer = (((androidx.compose.runtime.Composer) (p0)));
    ((java.lang.Integer) (p1)).intValue();
    // Only the first int gets the lowest bit OR-ed in, because the force flag lives there. The
    // other two ints are adjusted as they are.
    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    int updateChangedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
    int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
    // The argument order must match the card's parameter order exactly. The three recomputed ints
    // follow the Composer, and the default mask comes last.
    com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockDetailsCardKt.CatalogStockDetailsCard(modifier, data, content, onBatchSelect, stateFlow, onNetAmountChange, onPurchasePriceChange, onStockCountChange, batches, onAddStock, onStockItemClick, onBatchNoChange, onVendorChange, onExpiryDateClick, onInvoiceNoChange, onGstInChange, onSearchChange, onSearchClick, onReportChange, onReportClick, enabled, onEnabledChange, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2, defaultFlags);
    return kotlin.Unit.INSTANCE;
  }
}
