package com.ixdabex.business.widgetframework.cmp.models.enums

/** Load state of a page's widget list. */
enum class WidgetListLoadState { PRE_LOADING, LOADING, LOADED, NO_WIDGET, ERROR }
