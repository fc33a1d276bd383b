package com.valdano.utility.logger

import androidx.core.util.Supplier

internal class LoggerSupplier(
    private val owner: ModuleLogger,
    private val className: String
) : Supplier<Logger2> {

    /**
     * Builds a new Logger2 on every call, with the strategy chosen by the owner.
     */
    override fun get(): Logger2 = Logger2(owner.createLogger(className))
}
