// Stands for kotlin.Deprecated as put on generated serializers (no members read).
package Kb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares none of kotlin.Deprecated's members (message, replaceWith, level).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
}
