package com.valdano.crm.core.model.template

/**
 * [value] is what the inbox row stores as template_supported; the inbox view hides rows with 0.
 */
enum class TemplateSupportType(val value: Int) { PRIMARY(1), FALLBACK(2), UNSUPPORTED(0) }
