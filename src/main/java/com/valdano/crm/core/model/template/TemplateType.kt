/*
 * Names of the three known templates, passed by Template subclasses as templateId.
 */
package com.valdano.crm.core.model.template

enum class TemplateType { ICON_TITLE_SUBTITLE, TITLE_MESSAGE_IMAGE, ICON_TITLE_SUBTITLE_META }
