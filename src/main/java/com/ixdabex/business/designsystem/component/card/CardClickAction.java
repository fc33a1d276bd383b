/*
 * Forwards a no-argument call to the stored onClick and returns Unit, wrapping it as its own
 * Function0 instance.
 */
package com.ixdabex.business.designsystem.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardClickAction implements Function0 {
   public final Function0 onClick;

   public CardClickAction(Function0 onClick) {
      this.onClick = onClick;
   }

   @Override
   public final Object invoke() {
      this.onClick.invoke();
      return Unit.INSTANCE;
   }
}
