package com.ixdabex.business.designsystem.atom.dialog;

import io.ktor.client.engine.HttpClientEngineBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCloseAction implements Function0 {
    // Selects how the captured target is invoked
    public final int kind;
    public final Object target;

    public DialogCloseAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                break;
            default:
                // Unlike kind 0, this branch returns the engine's dispatcher rather than Unit.
                return ((HttpClientEngineBase) this.target).getDispatcher();
        }
        return Unit.INSTANCE;
    }
}
