// Stands for androidx.compose.runtime.MutableFloatState (R8 name S.m0_2), made by Ed.n0_2.f (mutableFloatStateOf): a
// real MutableFloatState by delegation to the real state, so snapshot reads and writes go through it; f =
// setFloatValue, l = getFloatValue.
package S;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m0_2 implements MutableFloatState {
    public final MutableFloatState real;

    public m0_2(MutableFloatState real) {
        this.real = real;
    }

    @Override
    public float getFloatValue() {
        return real.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        real.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Float value) {
        real.setValue(value);
    }

    @Override
    public Float component1() {
        return real.component1();
    }

    @Override
    public Function1<Float, Unit> component2() {
        return real.component2();
    }

    public void f(float value) {
        real.setFloatValue(value);
    }

    public float l() {
        return real.getFloatValue();
    }
}
