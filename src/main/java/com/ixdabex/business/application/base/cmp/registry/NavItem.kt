package com.ixdabex.business.application.base.cmp.registry

/** The side-menu / rail entries; a screen names the one it belongs to so the menu can mark it. */
enum class NavItem(val displayName: String) {
    HOME("Home"),
    ONLINE_ORDERS("Online orders"),
    STORE_SALES("Store sales"),
    CATALOG("Catalog"),
    CUSTOMER_COMPLAINTS("Customer complaints"),
    REPORTS("Reports"),
    MANAGE_STAFF("Manage staff"),
    STORE_SETTINGS("Store settings"),
    PRINTER_SETTINGS("Printer settings"),
    HELP("Help"),
    PROFILE("Profile"),
    PLAYGROUND("Playground"),
}
