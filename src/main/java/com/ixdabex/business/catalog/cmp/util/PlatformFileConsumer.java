package com.ixdabex.business.catalog.cmp.util;

import androidx.core.util.Consumer;

import io.github.vinceglb.filekit.core.PlatformFile;

import kotlin.jvm.functions.Function1;

/**
 * Passes each accepted file, or null, to the handler. Anything not a PlatformFile fails the cast
 * and throws.
 */
public final class PlatformFileConsumer implements Consumer {

    public final Function1 callback;

    public PlatformFileConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.core.util.Consumer
    public void accept(Object obj) {
        PlatformFile file = (PlatformFile) obj;
        this.callback.invoke(file);
    }
}
