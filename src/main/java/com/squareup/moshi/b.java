/*
 * Creates objects by calling a stored Constructor with no arguments; toString reports the class
 * name.
 */
package com.squareup.moshi;

import java.lang.reflect.Constructor;

public final class b extends f<Object> {
    public final Constructor a;
    public final Class b;

    public b(Constructor constructor, Class instanceClass) {
        this.a = constructor;
        this.b = instanceClass;
    }

    @Override // com.squareup.moshi.f
    public Object a() {
        try {
            // The null is taken as an empty argument array, and any failure, including reflective
            // exceptions, is rethrown unchanged through rethrow.
            return this.a.newInstance(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String toString() {
        return this.b.getName();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
