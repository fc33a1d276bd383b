/*
 * Two stateless helpers: one appends an Integer (null shows as "null") and a char to a builder and
 * returns its whole text; the other writes an entire byte array to a sink.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model;

import kotlinx.io.Sink;

public final class NetworkModelUtils {
    public static String appendIntChar(StringBuilder sb, Integer value, char c) {
        sb.append(value);
        sb.append(c);
        String result = sb.toString();
        return result;
    }

    public static void writeBytes(Sink sink, byte[] bytes) {
        sink.write(bytes, 0, bytes.length);
    }
}
