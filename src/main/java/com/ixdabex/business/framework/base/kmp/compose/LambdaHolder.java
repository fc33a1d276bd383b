/*
 * Immutable holder for a single one-argument Kotlin function, set once in the constructor.
 */
package com.ixdabex.business.framework.base.kmp.compose;

public final class LambdaHolder {
    public final kotlin.jvm.functions.Function1 callback;

    public LambdaHolder(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
