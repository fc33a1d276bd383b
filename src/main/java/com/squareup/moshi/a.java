/*
 * Reads and writes Java arrays as JSON arrays, handing each element to an adapter for the
 * component type. The factory c builds such an adapter only for array types that carry no
 * annotations. fromJson collects the elements in a list before it sizes the array, and toJson
 * walks the array reflectively.
 */
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class a extends JsonAdapter<Object> {
    public static final JsonAdapter.Factory c = new JsonAdapter.Factory() {
        @Override // com.squareup.moshi.JsonAdapter.Factory
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> set, Moshi moshi) {
            Type componentType;
            if (type instanceof GenericArrayType) {
                componentType = ((GenericArrayType) type).getGenericComponentType();
            } else if (type instanceof Class) {
                componentType = ((Class<?>) type).getComponentType();
            } else {
                componentType = null;
            }
            // A Class that is not an array has a null component type, and any annotation in the
            // set also makes the factory decline by returning null.
            if (componentType == null || !set.isEmpty()) {
                return null;
            }
            Class elementClass = Types.getRawType(componentType);
            // The nullSafe wrapper maps a JSON null to a Java null and back, so this adapter's own
            // methods are not reached with null arrays.
            return new a(elementClass, moshi.adapter(componentType)).nullSafe();
        }
    };
    public final Class<?> a;
    public final JsonAdapter<Object> b;

    public a(Class<?> componentType, JsonAdapter<Object> elementAdapter) {
        this.a = componentType;
        this.b = elementAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(this.b.fromJson(jsonReader));
        }
        jsonReader.endArray();
        // The raw component class sets the array type: for an int[] target, the JSON input [1,2]
        // yields Integer values that Array.set unboxes into a new int[2].
        Object result = Array.newInstance(this.a, arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            Array.set(result, i, arrayList.get(i));
        }
        return result;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        writer.beginArray();
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            this.b.toJson(writer, Array.get(value, i));
        }
        writer.endArray();
    }

    public String toString() {
        return this.b + ".array()";
    }
}
