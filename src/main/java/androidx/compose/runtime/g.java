/*
 * Holds two unrelated helpers. One appends a value and a suffix to a builder and returns all of
 * its text, so ("a=" builder, 3, ')') gives "a=3)". The other copies a Url into a request's URL,
 * then runs the block on the target.
 */
package androidx.compose.runtime;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

import kotlin.jvm.functions.Function1;

public final class g {
    public static String a(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void b(HttpRequestBuilder httpRequestBuilder, Url url, Function1 block, HttpRequestBuilder target) {
        URLUtilsKt.takeFrom(httpRequestBuilder.getUrl(), url);
        block.invoke(target);
    }
}
