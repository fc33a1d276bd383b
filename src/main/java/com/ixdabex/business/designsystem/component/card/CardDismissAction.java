/*
 * Runs the stored onClick once each time it is invoked and returns Unit, adding no logic of its
 * own to the call.
 */
package com.ixdabex.business.designsystem.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardDismissAction implements Function0 {
   public final Function0 onClick;

   public CardDismissAction(Function0 onClick) {
      this.onClick = onClick;
   }

   @Override
   public final Object invoke() {
      this.onClick.invoke();
      return Unit.INSTANCE;
   }
}
