/*
 * Runnable that, when run, passes its stored j to the static j.a.
 */
package androidx.compose.material.ripple;

public final class i implements Runnable {
    public final j c;

    public i(j owner) {
        this.c = owner;
    }

    @Override
    public final void run() {
        j.a(c);
    }
}
