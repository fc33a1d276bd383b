/*
 * Runs one of two click actions chosen by kind. Kind 0 reports the barcode key and then runs a
 * follow-up. Any other kind confirms a sub-category through the screen actions.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Zero-argument click handler; {@code kind} selects which of the bundled actions runs.
 */
public final class SubCategoryClickAction implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final java.lang.Object target;
  public final java.lang.Object state;

  public SubCategoryClickAction(int kind, java.lang.Object target, java.lang.Object state) {
    this.kind = kind;
    this.target = target;
    this.state = state;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    switch (kind) {
      case 0 : 
        (((kotlin.jvm.functions.Function1) (target))).invoke("BARCODE");
        (((kotlin.jvm.functions.Function0) (state))).invoke();
        return kotlin.Unit.INSTANCE;
      default :
        com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData category = (com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData) (target);
        // A null category does nothing. Otherwise the confirm callback receives it.
        if ((category) != (null)) {
          (((com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions) (state))).getOnConfirmButtonClicked().invoke(category);
        }
        return kotlin.Unit.INSTANCE;
    }
  }
}
