package com.ixdabex.business.designsystem.atom.appbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mode decides how the target is cast. Modes 0 and 1 need a Function0, and any other mode
 * needs the kotlin.Lazy of a file opened for a read channel.
 */
public final class AppBarTypedCallback implements Function0 {
    public final int mode;
    public final Object target;

    public AppBarTypedCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.target;
        // If the target's type does not match the mode, this throws ClassCastException.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                // Closes the file once the channel completes, if it was ever opened.
                kotlin.Lazy file = (kotlin.Lazy) obj;
                if (file.isInitialized()) {
                    try {
                        ((java.io.RandomAccessFile) file.getValue()).close();
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
