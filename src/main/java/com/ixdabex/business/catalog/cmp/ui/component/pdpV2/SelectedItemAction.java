/*
 * Reports the sellable batch at the stored index, but only when the item state is non-null. The
 * index is read at click time from its own state.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Passes the sellable batch at the selected index on, once an item has been selected.
 */
public final class SelectedItemAction implements kotlin.jvm.functions.Function0 {
  public final androidx.compose.runtime.MutableState selectedItemState;
  public final kotlin.jvm.functions.Function1 onItemSelected;
  public final com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData data;
  /**
   * This must hold a Number that is a valid index into the sellable batch list. Otherwise the
   * lookup throws, for example index 3 on a two-element list.
   */
  public final androidx.compose.runtime.MutableState selectedIndexState;

  public SelectedItemAction(androidx.compose.runtime.MutableState selectedItemState, kotlin.jvm.functions.Function1 onItemSelected, com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData data, androidx.compose.runtime.MutableState selectedIndexState) {
    this.selectedItemState = selectedItemState;
    this.onItemSelected = onItemSelected;
    this.data = data;
    this.selectedIndexState = selectedIndexState;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    // When no radio item is selected, the click does nothing and the callback is not called.
    if ((((com.ixdabex.business.designsystem.atom.radioselection.RadioItem) (selectedItemState.getValue())) != (null))) {
      // The index state, not the radio item itself, decides which batch is passed on.
      java.lang.Object selectedItem = data.getSellableBatchList().get(((java.lang.Number) (selectedIndexState.getValue())).intValue());
      onItemSelected.invoke(selectedItem);
    }
    return kotlin.Unit.INSTANCE;
  }
}
