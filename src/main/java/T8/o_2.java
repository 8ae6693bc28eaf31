/*
 * A stateless singleton, so every click is reported with the same instance a.
 */
package T8;

import androidx.compose.foundation.interaction.Interaction;

/**
 * The interaction a button row reports to its interaction source when its text button is clicked.
 */
public final class o_2 implements Interaction {
    public static final o_2 a = new o_2();
}
