/*
 * Declares an empty interface; implementing it requires no methods.
 */
package com.valdano.cache;

public interface Cache {
}
