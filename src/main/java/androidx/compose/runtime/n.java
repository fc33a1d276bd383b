/*
 * Appends text and then a suffix character to a builder and returns its whole content, keeping
 * earlier text. Also acts as a component factory delegating to FirebaseSessionsRegistrar.f.
 */
package androidx.compose.runtime;

import com.google.firebase.components.w;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class n implements com.google.firebase.components.f {
    public static String a(char suffix, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object d(w container) {
        return FirebaseSessionsRegistrar.f(container);
    }
}
