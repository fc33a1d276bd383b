package com.valdano.utility.logger

import androidx.core.util.Supplier

internal class LoggerSupplier(
    private val owner: ModuleLogger,
    private val className: String
) : Supplier<Logger> {

    /**
     * Builds a new Logger on every call, with the strategy chosen by the owner.
     */
    override fun get(): Logger = Logger(owner.createLogger(className))
}
