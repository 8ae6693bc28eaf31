// Stands for androidx.compose.runtime.MutableIntState (R8 name S.h1_2) as the scroll state's int states: q = getIntValue,
// read through the real state's getter (so snapshot reads are tracked as before).
package S;

import java.util.function.IntSupplier;

/**
 * Only reads the value; unlike MutableIntState there is no setter.
 */
public final class h1_2 {
    private final IntSupplier read;

    public h1_2(IntSupplier read) {
        this.read = read;
    }

    public int q() {
        return read.getAsInt();
    }
}
