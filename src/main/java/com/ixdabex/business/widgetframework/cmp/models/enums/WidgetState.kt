package com.ixdabex.business.widgetframework.cmp.models.enums

/** Load state of one widget. */
enum class WidgetState { LOADING, LOADED, ERROR }
