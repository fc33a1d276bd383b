package com.ixdabex.business.widgetframework.cmp.models.enums

/** Kinds of widget a page can hold. */
enum class WidgetTypes { CAROUSEL_WIDGET, ICON_GRID }
