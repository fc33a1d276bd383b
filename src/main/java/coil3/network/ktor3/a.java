/*
 * Zero-argument callback wrapping another callback e. With c equal to 0 it calls e, casts the
 * result to a Ktor HttpClient and adapts it into a network client. Any other c just calls e and
 * returns Unit.
 */
package coil3.network.ktor3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a implements Function0 {
    public final int c;
    public final Function0 e;

    public a(int i, Function0 block) {
        this.c = i;
        this.e = block;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
                return KtorNetworkFetcher.asNetworkClient((io.ktor.client.HttpClient) this.e.invoke());
            case 1:
                this.e.invoke();
                return Unit.INSTANCE;
            default:
                this.e.invoke();
                return Unit.INSTANCE;
        }
    }
}
