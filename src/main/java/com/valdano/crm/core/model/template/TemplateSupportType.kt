package com.valdano.crm.core.model.template

enum class TemplateSupportType { PRIMARY, FALLBACK, UNSUPPORTED }
