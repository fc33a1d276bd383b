/*
 * Produces objects by calling a stored static Method, passing it the stored Class and the stored
 * int.
 */
package com.squareup.moshi;

import java.lang.reflect.Method;

public final class d extends f<Object> {
    public final int c;
    public final Method a;
    public final Class<?> b;

    public d(Method method, Class<?> type, int intArgument) {
        this.a = method;
        this.b = type;
        this.c = intArgument;
    }

    @Override // com.squareup.moshi.f
    public Object a() {
        try {
            // A null receiver works only for a static method; the int is boxed to Integer for the
            // reflective call, and any exception is rethrown as is.
            return this.a.invoke(null, this.b, Integer.valueOf(this.c));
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
