/*
 * Module logger whose strategies are built with an empty tag.
 */
package com.valdano.utility.logger

public class EmptyModuleLogger : ModuleLogger() {
    override val moduleTag: String = ""
}
