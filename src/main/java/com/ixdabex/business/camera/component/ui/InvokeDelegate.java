/*
 * Wraps a Function0 and calls it once per invoke. Both branches do the same thing, so the value of
 * kind does not change the outcome.
 */
package com.ixdabex.business.camera.component.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unused")
public final class InvokeDelegate implements Function0 {
  public final Function0 action;

  public final int kind;

  public InvokeDelegate(int kind, Function0 action) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        action.invoke();
        return Unit.INSTANCE;
      }
      default: {
        action.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
