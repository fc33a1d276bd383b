/*
 * Runs one of four no-argument actions on a single target, chosen by kind. Kind 0 calls the target
 * as a Function0, kind 1 resets a CatalogStockInwardHistoryViewModel, kind 2 calls a Function1
 * with false, and any other kind writes false into a MutableState.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unused")
public final class StockInwardHistoryAction implements Function0 {
  /**
   * Must have the type that the chosen kind casts it to, or invoke throws ClassCastException.
   */
  public final Object target;
  public final int kind;

  public StockInwardHistoryAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        ((Function0) target).invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        ((CatalogStockInwardHistoryViewModel) target).resetState();
        return Unit.INSTANCE;
      }
      case 2: {
        ((Function1) target).invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      default: {
        ((MutableState) target).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
    }
  }
}
