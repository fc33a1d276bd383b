/*
 * Runs one of two click actions chosen by kind, which is the last constructor argument. Kind 0
 * opens offer details for the current product and its selected offer. Any other kind records a
 * printer-settings side-menu click and navigates to the printer landing screen.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Zero-argument click handler; {@code kind} selects which of the bundled actions runs.
 */
public final class PrinterSettingsAction implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final java.lang.Object target;
  public final java.lang.Object state;
  public final java.lang.Object extra;

  public PrinterSettingsAction(java.lang.Object target, java.lang.Object state, java.lang.Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.state = state;
    this.extra = extra;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    switch (kind) {
      // The product comes from the Success state and the offer from the offers success state. The
      // fixed TRUE is passed as the third argument.
      case 0 : 
        (((com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions) (target))).getOpenOfferDetailsScreen().invoke((((com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState.Success) (state))).getProductDetails(), (((com.ixdabex.business.catalog.cmp.model.ui.pdp.ProductOffersState.SuccessState) (extra))).getSelectedOffer(), java.lang.Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
      default :
        (((com.ixdabex.business.cmp.vm.RootComposeViewViewModel) (target))).trackSideMenuClick("PRINTER_SETTINGS");
        com.ixdabex.business.printer.contract.cmp.PrinterContract printerFrag = (com.ixdabex.business.printer.contract.cmp.PrinterContract) (state);
        printerFrag.buildScreen((androidx.navigation.NavController) (extra)).navigateToLanding();
        return kotlin.Unit.INSTANCE;
    }
  }
}
