package coil3.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged index-picking supplier like its neighbours; no case of it is in the tree. It is only
 * built inside lazy holders that nothing reads, so every index yields Unit.
 */
public final class c implements Function0<Object> {
    public final int c;

    public c(int i) {
        this.c = i;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
