/*
 * Invokes a captured Function0 and returns Unit. Variant 0 skips the call when the action is null.
 * Any other variant calls it unconditionally.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionRunner implements Function0 {
    public final int variant;
    public final Function0 action;

    public OptionalActionRunner(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 unRegisterScreenshotEventObserver = this.action;
                if (unRegisterScreenshotEventObserver != null) {
                    unRegisterScreenshotEventObserver.invoke();
                }
                break;
            default:
                Function0 unRegisterScreenshotEventObserver2 = this.action;
                // With no null check here, a null action under any variant other than 0 throws
                // NullPointerException.
                unRegisterScreenshotEventObserver2.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
