package com.ixdabex.business.fileupload.model

import io.github.vinceglb.filekit.core.PlatformFile

/**
 * Visible only inside this module. Equality compares both file and path.
 */
internal data class PBPlatformFile(val file: PlatformFile, val path: String)
