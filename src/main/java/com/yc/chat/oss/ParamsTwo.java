/*
 * Holds two values as a serializable pair whose equality and hash depend only on the two members.
 */
package com.yc.chat.oss;

import java.io.Serializable;
import java.util.Objects;

/**
 * 包装两个对象数据的类
 */
public class ParamsTwo<F, S> implements Serializable {

    /**
     * These fields are public and mutable, so changing one after the pair is stored in a
     * hash-based collection breaks lookups.
     */
    public F first;
    public S second;

    public ParamsTwo(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> ParamsTwo<F, S> create(F f, S s) {
        return new ParamsTwo<>(f, s);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because type arguments are erased, pairs with different declared types compare equal
        // when their members are equal.
        if (!(o instanceof ParamsTwo)) {
            return false;
        }
        ParamsTwo<?, ?> other = (ParamsTwo<?, ?>) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public String toString() {
        return "ParamsThree{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
