package coil3.network;

/**
 * Online status comes straight from the library's always-online checker on every call; nothing is cached here.
 */
public final class a implements ConnectivityChecker {
    @Override
    public final boolean isOnline() {
        return ConnectivityChecker.ONLINE.isOnline();
    }
}
