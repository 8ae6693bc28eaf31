// Stands for androidx.compose.runtime.LongState (R8 name S.o0_2), the state a long value is read from: a real LongState
// by delegation to the real state, so snapshot reads go through it; b = getLongValue.
package S;

import androidx.compose.runtime.LongState;

public final class o0_2 implements LongState {
    public final LongState real;

    public o0_2(LongState real) {
        this.real = real;
    }

    @Override
    public long getLongValue() {
        return real.getLongValue();
    }

    @Override
    public Long getValue() {
        return real.getValue();
    }

    public long b() {
        return real.getLongValue();
    }
}
