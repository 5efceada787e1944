// Stand-in for DataFixerUpper's DataResult: a value, or the message of an error.
package com.mojang.serialization;

public record DataResult<R>(R value, String error) {
    public R getOrThrow() {
        if (error != null) {
            throw new IllegalStateException(error);
        }
        return value;
    }
}
