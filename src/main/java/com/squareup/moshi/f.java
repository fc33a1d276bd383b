/*
 * Declares one abstract method a that returns T; classes b, c, d and e implement it.
 */
package com.squareup.moshi;

public abstract class f<T> {
    public abstract T a();
}
