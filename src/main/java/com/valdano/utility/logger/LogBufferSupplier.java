/*
 * Supplies a new EmptyModuleLogger on each get call, never a shared one.
 */
package com.valdano.utility.logger;

import androidx.core.util.Supplier;

public final class LogBufferSupplier implements Supplier {
    @Override
    public final Object get() {
        return new EmptyModuleLogger();
    }
}
