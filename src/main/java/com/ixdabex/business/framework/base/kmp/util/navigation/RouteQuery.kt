package com.ixdabex.business.framework.base.kmp.util.navigation

/**
 * Example: "home" with keys ["id", "tab"] gives "home?id={id}&tab={tab}"; empty keys leave the
 * route unchanged.
 */
fun buildRouteWithParams(
    baseRoute: String?,
    keys: List<String>,
): String = buildString {
    append(baseRoute.orEmpty())

    // Each key becomes a "{key}" placeholder; the first one opens the query string.
    keys.forEachIndexed { i, key ->
        if (i == 0) append("?$key={$key}")
        else append("&$key={$key}")
    }
}
