/*
 * One shared EmptyContent whose a() returns 0L. equals accepts any EmptyContent and hashCode is a
 * fixed constant, so further instances still compare and hash the same as INSTANCE.
 */
package app.content4;

import ob.d_2;

// Content without a body; its length is always zero.
public final class EmptyContent extends d_2.c_2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long a() {
        return 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
