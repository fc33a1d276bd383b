package com.valdano.crm.core.model.template

import com.google.gson.annotations.SerializedName

/**
 * A placement's template, chosen by templateId; the payload holds the click navigation as JSON text.
 */
sealed class Template(@SerializedName("templateId") val templateId: String) {

    @SerializedName("payload")
    val jsonPayload: String? = null

    class IconTitleSubtitleTemplate(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
    ) : Template(TemplateType.ICON_TITLE_SUBTITLE.name)

    class TitleMessageImageTemplate(
        @SerializedName("title") val title: String? = null,
        @SerializedName("message") val message: String? = null,
    ) : Template(TemplateType.TITLE_MESSAGE_IMAGE.name)

    class IconTitleSubtitleMetaTemplate(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
    ) : Template(TemplateType.ICON_TITLE_SUBTITLE_META.name)

    /**
     * Keeps the raw JSON of a template this version cannot render.
     */
    class UnknownTemplate(val text: String, templateId: String) : Template(templateId)
}
