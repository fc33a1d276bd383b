/*
 * Produces objects by reflectively calling a stored Method on the stored receiver b, with the
 * stored Class as its one argument.
 */
package com.squareup.moshi;

import java.lang.reflect.Method;

public final class c extends f<Object> {
    public final Object b;
    public final Method a;
    public final Class<?> c;

    public c(Method method, Object instance, Class<?> type) {
        this.a = method;
        this.b = instance;
        this.c = type;
    }

    @Override // com.squareup.moshi.f
    public Object a() {
        try {
            // The value from invoke is returned as is, and a thrown InvocationTargetException is
            // rethrown without unwrapping.
            return this.a.invoke(this.b, this.c);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String toString() {
        return this.c.getName();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
