/*
 * Runs one of three click actions chosen by kind: report the seller-code key and run a follow-up,
 * clear the category search, or go back. target and state are untyped and are cast to what each
 * branch needs.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Zero-argument click handler; {@code kind} selects which of the bundled actions runs.
 */
public final class ClearSellerCodeAction implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final java.lang.Object target;
  public final java.lang.Object state;

  public ClearSellerCodeAction(int kind, java.lang.Object target, java.lang.Object state) {
    this.kind = kind;
    this.target = target;
    this.state = state;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    switch (kind) {
      // The key is reported before the second callback runs.
      case 0 : 
        (((kotlin.jvm.functions.Function1) (target))).invoke("SELLER_CODE");
        (((kotlin.jvm.functions.Function0) (state))).invoke();
        return kotlin.Unit.INSTANCE;
      // Clears both the query held by the screen actions and the local text field state, so the
      // two stay in agreement.
      case 1 : 
        (((com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions) (target))).getOnSearchQueryChanged().invoke("");
        androidx.compose.ui.text.input.TextFieldValue emptyValue = com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf("");
        (((androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>) (state))).setValue(emptyValue);
        return kotlin.Unit.INSTANCE;
      // Any kind other than 0 or 1 notifies the view model and then pops the back stack.
      default :
        (((com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel) (target))).onBackClicked();
        (((androidx.navigation.NavController) (state))).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
  }
}
