package com.ixdabex.business.catalog.cmp.util;

import androidx.core.util.Consumer;

import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpActionHandler;

import io.github.vinceglb.filekit.core.f;

import kotlin.jvm.functions.Function1;

/**
 * Passes each accepted object to the handler. Anything not of type f fails the cast and throws.
 */
public final class PlatformFileConsumer implements Consumer {

    public final Function1 callback;

    public PlatformFileConsumer(PdpActionHandler callback) {
        this.callback = callback;
    }

    @Override // androidx.core.util.Consumer
    public void accept(Object obj) {
        f file = (f) obj;
        this.callback.invoke(file);
    }
}
