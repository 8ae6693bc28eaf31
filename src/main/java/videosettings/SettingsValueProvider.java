package videosettings;

import Kb.F_2;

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
        }
        // Other ids served library lambdas (kotlinx-serialization's type parameter descriptors, coil's painter
        // request) that the real libraries run themselves; the program makes only 0.
        return null;
    }
}
