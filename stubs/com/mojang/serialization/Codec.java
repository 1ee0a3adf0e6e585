package com.mojang.serialization;

/** Stand-in for DataFixerUpper's Codec (not available here): decodes a value from parsed data. */
public interface Codec<A> {
    A decode(Object input);

    /** A codec that always yields that value. */
    static <A> Codec<A> unit(A value) {
        return input -> value;
    }
}
