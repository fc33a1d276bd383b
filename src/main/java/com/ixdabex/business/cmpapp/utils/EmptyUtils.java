/*
 * An empty final class with no fields, methods or behavior.
 */
package com.ixdabex.business.cmpapp.utils;

public final class EmptyUtils {
}
