/*
 * Same adapter as p1: it wraps a Kotlin function as a DoubleUnaryOperator. For example, with x ->
 * x * 2, applyAsDouble(1.5) boxes 1.5, gets 3.0 back and unboxes it.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class q1 implements DoubleUnaryOperator {
    public final Function1 a;

    public q1(Function1 function) {
        this.a = function;
    }

    public final DoubleUnaryOperator andThen(DoubleUnaryOperator operator) {
        return DoubleUnaryOperator.super.andThen(operator);
    }

    @Override
    public final double applyAsDouble(double value) {
        Double boxed = value;
        // A non-Number result makes the cast throw ClassCastException.
        return ((Number) a.invoke(boxed)).doubleValue();
    }

    public final DoubleUnaryOperator compose(DoubleUnaryOperator operator) {
        return DoubleUnaryOperator.super.compose(operator);
    }
}
