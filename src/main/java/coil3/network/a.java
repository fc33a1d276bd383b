package coil3.network;

/**
 * Online status comes straight from b.a() on every call; nothing is cached here.
 */
public final class a implements ConnectivityChecker {
    @Override
    public final boolean isOnline() {
        return b.a();
    }
}
