/*
 * An empty final class with no fields, methods or behavior.
 */
package com.ixdabex.business.cmpapp.ui;

public final class UiPlaceholder {
}
