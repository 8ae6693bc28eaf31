package videosettings;

import Kb.F_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import de.t0_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;

public final class SettingsValueProvider implements Yb.a_2 {
    // Selects which of the bundled actions this instance runs.
    public final int $classId;
    public final Object $onNavigate;

    public SettingsValueProvider(int $constructor_marker, Object $onNavigate) {
        this.$classId = $constructor_marker;
        this.$onNavigate = $onNavigate;
    }

    @Override
    public final Object b() {
        // The meaning of $onNavigate depends on $classId and must match the case that reads it.
        switch (this.$classId) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.$onNavigate).invoke(SettingsScreen.Initial);
                return F_2.a;

            case 1:
                PluginGeneratedSerialDescriptor bodyDescriptor$delegate = (PluginGeneratedSerialDescriptor) this.$onNavigate;
                kotlinx.serialization.KSerializer[] typeParametersSerializers;
                GeneratedSerializer classSerializerInfo = bodyDescriptor$delegate.b;
                ArrayList arrayList = null;
                // A missing serializer info or missing type parameter serializers both leave the
                // list null before it is passed on.
                if (classSerializerInfo != null && (typeParametersSerializers = classSerializerInfo.typeParametersSerializers()) != null) {
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (kotlinx.serialization.KSerializer descriptor$iv : typeParametersSerializers) {
                        arrayList.add(descriptor$iv.getDescriptor());
                    }
                }
                return t0_2.b(arrayList);
        }
        // Any classId other than 0 and 1 lands here and reads a lazily held value.
        return (G4.g_2) ((x4.e_2) this.$onNavigate).D.getValue();
    }
}
