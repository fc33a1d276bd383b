/*
 * Constraint kinds: three logical combinators plus app-version and device-OS checks.
 */
package com.valdano.crm.core.datasource.bullhorn.constraint

enum class ZencastConstraintType { AND, OR, NOT, APP_VERSION, DEVICE_OS }
