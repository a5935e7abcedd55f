/*
 * Holds three values with final references. The values themselves may still change. There is no
 * equals or hashCode, so two triples with equal parts are unequal and do not match as map keys.
 */
package com.brivivel.android.app.utils;

/**
 * Three values held together, like {@link android.util.Pair} for two.
 */
public class Triple<F, S, T> {
    public final F first;
    public final S second;
    public final T third;

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The factory lets the compiler infer all three types from the arguments.
     */
    public static <A, B, C> Triple<A, B, C> create(A first, B second, C third) {
        return new Triple<>(first, second, third);
    }

    @Override
    public String toString() {
        return "Triple{" + first + ", " + second + ", " + third + "}";
    }
}
