/*
 * Produces objects by calling a stored static Method with the stored Class and Object.class as its
 * two arguments.
 */
package com.squareup.moshi;

import java.lang.reflect.Method;

public final class e extends f<Object> {
    public final Method a;
    public final Class<?> b;

    public e(Method method, Class<?> type) {
        this.a = method;
        this.b = type;
    }

    @Override // com.squareup.moshi.f
    public Object a() {
        try {
            // Passing null as the receiver works only for a static method; errors reach the caller
            // unwrapped through rethrow.
            return this.a.invoke(null, this.b, Object.class);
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
