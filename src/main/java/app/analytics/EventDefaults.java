/*
 * Exposes three static final defaults, set once in the static initializer: requirement REQUIRED,
 * id type UUID and mode FIXED.
 */
package app.analytics;

import Fb.e_2;
import Fb.k_2;
import Fb.l_2;

public final class EventDefaults {
    public static final k_2 defaultIdType;
    public static final l_2 defaultMode;
    public static final e_2 defaultRequirement;

    static {
        defaultRequirement = e_2.REQUIRED;
        defaultIdType = k_2.UUID;
        defaultMode = l_2.FIXED;
    }
}
