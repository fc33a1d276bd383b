/*
 * Wraps a no-argument action, runs it once per invoke and returns Unit. Both switch branches make
 * the same call, so any kind value, including negative ones, behaves the same.
 */
package com.ixdabex.business.designsystem.atom.tooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipInvokeAction implements Function0 {
   public final int kind;
   public final Function0 action;

   public TooltipInvokeAction(int kind, Function0 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            this.action.invoke();
            return Unit.INSTANCE;
         }
         default: {
            this.action.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
