/*
 * Holds one shared value, built from CloseIconComposable, that NextVideoTeaser uses for its close
 * button.
 */
package ui.nextvideo;

import a0.a_2;

public final class TeaserComposables {

    public static final a_2 closeIconSlot = new a_2(1261669617, false, CloseIconComposable.INSTANCE);
}
