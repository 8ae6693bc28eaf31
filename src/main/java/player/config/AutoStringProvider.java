/*
 * Returns the same constant "auto" on every call, taking no input.
 */
package player.config;

import kotlin.jvm.functions.Function0;

public final class AutoStringProvider implements Function0 {
    @Override
    public final Object invoke() {
        return "auto";
    }
}
