package com.ixdabex.business.orderdata.kmp.model

/**
 * Kinds of file an order attachment can be, by file extension.
 */
enum class MediaFileType(val extension: String) {
    PDF("PDF")
}
