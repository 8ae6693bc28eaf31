package app.home.compose;

import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import hashing.DescriptorHashing;
import androidx.compose.runtime.MutableState;
import serialization.GeneratedDescriptor;

/**
 * caseIndex 0 flips a boolean state; any other value hashes a generated descriptor.
 */
public final class ToggleAction implements Function0 {

    public final int caseIndex;
    public final Object target;

    public ToggleAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                MutableState state = (MutableState) this.target;
                // Reads the state through readToggleState and then writes back the negation.
                state.setValue(Boolean.valueOf(!PlayerControlsHandheldKt.readToggleState(state)));
                return Unit.INSTANCE;
            default:
                GeneratedDescriptor descriptor = (GeneratedDescriptor) this.target;
                // The type parameter descriptors are a lazy value computed on first use, and they
                // are included in the hash.
                SerialDescriptor[] typeParameters = (SerialDescriptor[]) ((Lazy) descriptor.typeParameterDescriptors).getValue();
                return DescriptorHashing.hashCodeImpl(descriptor, typeParameters);
        }
    }
}
