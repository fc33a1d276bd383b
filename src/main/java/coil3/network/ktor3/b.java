/*
 * Zero-argument callback whose c picks how the held object e is used. Case 0 invokes e as a
 * function and adapts the returned HttpClient into a network client. Cases 1 to 3 just invoke e
 * and return Unit, and any other value pops the navigation back stack. e must match the type each
 * case casts to, or invoke() throws ClassCastException.
 */
package coil3.network.ktor3;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    public final int c;
    public final Object e;

    public b(Object obj, int i) {
        this.c = i;
        this.e = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
                return KtorNetworkFetcher.asNetworkClient((io.ktor.client.HttpClient) ((Function0) this.e).invoke());
            case 1:
                ((Function0) this.e).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.e).invoke();
                return Unit.INSTANCE;
            case 3:
                ((Function0) this.e).invoke();
                return Unit.INSTANCE;
            // Any result of popBackStack() is dropped; callers always get Unit back.
            default:
                ((NavController) this.e).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
