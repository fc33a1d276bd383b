package com.ixdabex.business.chimera.kmp.publicapi

/**
 * Config update data for the [configKey] config.
 *
 * @param configKey key of the config to update.
 * @param rawConfig raw config data.
 * @param downloadStrategy download strategy of the update.
 */
public data class ChimeraEvent(
    public val configKey: String,
    public val rawConfig: String,
    public val downloadStrategy: String = "",
) {
    /**
     * Output is labelled ChimeraConfigUpdateData, not ChimeraEvent, and includes the whole
     * rawConfig.
     */
    override fun toString(): String =
        "ChimeraConfigUpdateData(configKey=$configKey, rawConfig=$rawConfig, downloadStrategy=$downloadStrategy)"
}
