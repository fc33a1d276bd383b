/*
 * Supplies a fresh NoOpLogger for ModuleLogger; it reads the owner's moduleTag without using it.
 */
package com.valdano.utility.logger

import androidx.core.util.Supplier

internal class ModuleLoggerSupplier(private val owner: ModuleLogger) : Supplier<LoggerStrategy> {

    override fun get(): LoggerStrategy {
        owner.moduleTag
        return NoOpLogger()
    }
}
