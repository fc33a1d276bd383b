package com.ixdabex.business.fileupload.model

import io.github.vinceglb.filekit.core.PlatformFile

/**
 * Equality compares both file and path.
 */
data class PBPlatformFile(val file: PlatformFile, val path: String)
