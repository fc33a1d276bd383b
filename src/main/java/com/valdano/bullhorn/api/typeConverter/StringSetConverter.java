/*
 * Converts a set of strings to a JSON array string and back with a new Gson each call, passing
 * null through unchanged both ways.
 */
package com.valdano.bullhorn.api.typeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Set;

public final class StringSetConverter {
    public static String serialize(Set set) {
        if (set != null) {
            // A set holding "a" and "b" becomes ["a","b"], in the set's iteration order.
            return new Gson().toJson(set, new TypeToken<Set<String>>() {
            }.getType());
        }
        return null;
    }

    public static Set deserialize(String value) {
        if (value != null) {
            return (Set) new Gson().fromJson(value, TypeToken.get(new TypeToken<Set<String>>() {
            }.getType()));
        }
        return null;
    }
}
