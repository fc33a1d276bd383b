/*
 * Turns on TLS session ticket use for the given SSL socket.
 */
package androidx.compose.foundation;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class s {
    public static void b(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
