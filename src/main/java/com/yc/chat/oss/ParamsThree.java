/*
 * Bundles three values of independent types in public, mutable fields. Equality and hash code are
 * derived from all three values, so an instance can serve as a map or set key only while none of
 * its fields change.
 */
package com.yc.chat.oss;

import java.io.Serializable;
import java.util.Objects;

/**
 * 包装三个对象数据的类 (the three-value twin of ParamsTwo)
 */
public class ParamsThree<F, S, T> implements Serializable {

    public F first;
    public S second;
    public T third;

    public ParamsThree(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <F, S, T> ParamsThree<F, S, T> create(F f, S s, T t) {
        return new ParamsThree<>(f, s, t);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: it hashes the same three values, and null fields are allowed.
        return Objects.hash(first, second, third);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Type arguments are erased, so any ParamsThree whose three values are equal matches,
        // whatever its declared generic types.
        if (!(o instanceof ParamsThree)) return false;
        ParamsThree<?, ?, ?> that = (ParamsThree<?, ?, ?>) o;
        return Objects.equals(first, that.first)
                && Objects.equals(second, that.second)
                && Objects.equals(third, that.third);
    }

    @Override
    public String toString() {
        return "ParamsThree{" +
                "first=" + first +
                ", second=" + second +
                ", third=" + third +
                '}';
    }
}
